/*
 * Holds one quiz answer and, on invoke, submits it to EventApi.checkQuiz as a JSON object,
 * returning the QuizApiData result as a Single.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventQuizData
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.event.QuizApiData
import app.api.EventApi
import retrofit2.Response
import io.reactivex.Single
internal class CheckQuiz( private val data : EventQuizData): ()->
Single<Response<ApiResult<QuizApiData>>> {
    override fun invoke(): Single<Response<ApiResult<QuizApiData>>>  {
        val api = ServiceLocator.getObj(EventApi::class.java)
        // Gson writes the EventQuizData to a string and JsonParser reads it back, because
        // checkQuiz takes a JsonObject rather than the typed value.
        val jsonObject =  JsonParser.parseString(Gson().toJson(data)).asJsonObject
  return api.checkQuiz(jsonObject)
    }
}
