package com.obnevik.kakaowebtoon.framework.bi

/*
 * Other names that callers across the app give to the analytics types of this package. Each
 * stands for the one class that holds the entries or functions they use.
 */

