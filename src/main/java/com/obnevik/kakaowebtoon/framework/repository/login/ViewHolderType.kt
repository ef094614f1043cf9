/*
 * Lists the row kinds of the term list, and TERM is the only one.
 */
package com.obnevik.kakaowebtoon.framework.repository.login

enum class ViewHolderType {
    TERM;
}
