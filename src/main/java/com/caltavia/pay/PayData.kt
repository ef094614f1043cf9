/*
 * Open base type with no members; the pay methods act only on MidasPayData instances.
 */
package com.caltavia.pay

open class PayData
