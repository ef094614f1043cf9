package com.obnevik.kakaowebtoon.serverapi.data.main

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Shared Gson with default settings; null fields are left out when serializing.
 */
val gson: Gson = GsonBuilder().create()
