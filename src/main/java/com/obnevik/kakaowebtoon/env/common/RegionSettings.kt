package com.obnevik.kakaowebtoon.env.common

import java.util.Locale
import java.util.TimeZone

/**
 * The region that the app serves and what follows from it: the content language that the server
 * is asked for, the locale that texts, numbers and dates are formatted in, and the time zone.
 * The region starts as China ("chn", CommonPref's default) until changeRegion sets the stored one.
 */
object RegionSettings {

    /** The regions by their code (the enum name), with the content language, locale and zone of each. */
    enum class CountryCode(val language: String, val locale: Locale, val zoneId: String) {
        kor("kor", Locale.KOREA, "Asia/Seoul"),
        twn("zht", Locale.TAIWAN, "Asia/Taipei"),
        tha("tha", Locale("th", "TH"), "Asia/Bangkok"),
        chn("zhc", Locale.SIMPLIFIED_CHINESE, "Asia/Shanghai"),
        idn("ind", Locale("in", "ID"), "Asia/Jakarta")
    }

    private val defaultCountry = CountryCode.chn

    private var country: CountryCode = defaultCountry

    @get:JvmName("regionValue")
    val region: String
        get() = country.name

    @get:JvmName("mainLanguageValue")
    val mainLanguage: String
        get() = country.language

    @get:JvmName("currentLocaleValue")
    val currentLocale: Locale
        get() = country.locale

    val timeZone: TimeZone
        get() = TimeZone.getTimeZone(country.zoneId)

    @get:JvmName("isKoreaValue")
    val isKorea: Boolean
        get() = country == CountryCode.kor

    fun getRegion(): String = region

    fun getMainLanguage(): String = mainLanguage

    fun getCurrentLocale(): Locale = currentLocale

    fun isKorea(): Boolean = isKorea

    fun getDefaultLocale(): Locale = defaultCountry.locale

    /** Whether content in [language] is in the region's own language. */
    fun isSameLanguage(language: String?): Boolean = language == mainLanguage

    /** Switches to the region of [code] (a CountryCode name); an unknown code leaves it unchanged. */
    fun changeRegion(code: String) {
        CountryCode.values().firstOrNull { it.name.equals(code, ignoreCase = true) }?.let { country = it }
    }
}
