package com.obnevik.kakaowebtoon.serverapi.data.menu.tortenix

/**
 * The cash history source's data type; the source answers from no server call, so it has no
 * fields.
 */
class TorteNixApiData
