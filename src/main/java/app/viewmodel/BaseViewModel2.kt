/*
 * Base for RepositoryItem-typed view models, where onCleared is an overridable no-op cleanup hook.
 */
package app.viewmodel

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem

abstract class BaseViewModel2<T>()  where T:RepositoryItem{

    open fun onCleared() {

    }
}
