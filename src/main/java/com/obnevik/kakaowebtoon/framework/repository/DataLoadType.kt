package com.obnevik.kakaowebtoon.framework.repository

/**
 * The name data sources give to [PagingKey], the page, cursor or offset of one load.
 */
typealias DataLoadType = PagingKey
