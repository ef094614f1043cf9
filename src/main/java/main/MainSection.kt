/*
 * Names the four main-screen sections; their ordinals follow declaration order.
 */
package main

enum class MainSection {
    TOP,
    ACTION,
    MY_FREE,
    HOT_FREE
}
