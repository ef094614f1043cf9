/*
 * Empty final class declaring no fields, constructors or methods.
 */
package com.obnevik.kakaowebtoon.customview.widget.action;

public final class ReservedActionMarkerA {}
