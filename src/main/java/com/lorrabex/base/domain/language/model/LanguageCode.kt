/*
 * Lists the languages the app offers, each tying a Locale to a string resource for its display
 * name and to its name written in that language. The companion builds a Locale-to-entry map once
 * from the declared entries, and get resolves a Locale through it, returning ENGLISH for anything
 * not in the map. Matching uses Locale equality, so language, country and variant must all agree
 * with an entry's Locale.
 */
package com.lorrabex.base.domain.language.model

import androidx.annotation.StringRes
import com.lorrabex.base.R
import java.util.Locale

/**
 * locale is the key that get matches on. nameRes is the name as shown in the current UI language,
 * while nativeName is a fixed string that stays the same whatever the UI language is.
 */
enum class LanguageCode(val locale: Locale, @StringRes val nameRes: Int, val nativeName: String) {
    /**
     * ENGLISH is also what get returns for any Locale with no exact match.
     */
    ENGLISH(Locale("en"), R.string.lang_en, "English"),
    FRENCH(Locale("fr"), R.string.lang_fr, "Français"),
    ARABIC(Locale("ar"), R.string.lang_ar, "العربية"),
    BENGALI(Locale("bn"), R.string.lang_bn, "বাংলা"),
    RUSSIAN(Locale("ru"), R.string.lang_ru, "Русский"),
    ALBANIAN(Locale("sq"), R.string.lang_sq, "Shqip"),
    AMHARIC(Locale("am"), R.string.lang_am, "አማርኛ"),
    ARMENIAN(Locale("hy"), R.string.lang_hy, "Հայերեն"),
    AZERBAIJANI(Locale("az"), R.string.lang_az, "Azərbaycan dili"),
    BELARUSIAN(Locale("be"), R.string.lang_be, "Беларуская"),
    BOSNIAN(Locale("bs"), R.string.lang_bs, "Bosanski"),
    BULGARIAN(Locale("bg"), R.string.lang_bg, "Български"),
    BURMESE(Locale("my"), R.string.lang_my, "မြန်မာစာ"),
    /**
     * CHINESE is the only entry with a country, so get(Locale("zh")) finds no match and returns
     * ENGLISH; only a Locale equal to zh-CN gives CHINESE.
     */
    CHINESE(Locale("zh", "CN"), R.string.lang_zh, "简体中文"),
    CROATIAN(Locale("hr"), R.string.lang_hr, "Hrvatski"),
    CZECH(Locale("cs"), R.string.lang_cs, "Čeština"),
    DANISH(Locale("da"), R.string.lang_da, "Dansk"),
    DUTCH(Locale("nl"), R.string.lang_nl, "Nederlands"),
    ESTONIAN(Locale("et"), R.string.lang_et, "Eesti"),
    FINNISH(Locale("fi"), R.string.lang_fi, "Suomi"),
    GEORGIAN(Locale("ka"), R.string.lang_ka, "ქართული"),
    GERMAN(Locale("de"), R.string.lang_de, "Deutsch"),
    GREEK(Locale("el"), R.string.lang_el, "Ελληνικά"),
    HEBREW(Locale("he"), R.string.lang_he, "עברית"),
    HINDI(Locale("hi"), R.string.lang_hi, "हिन्दी"),
    HUNGARIAN(Locale("hu"), R.string.lang_hu, "Magyar"),
    ICELANDIC(Locale("is"), R.string.lang_is, "Íslenska"),
    INDONESIAN(Locale("id"), R.string.lang_id, "Bahasa Indonesia"),
    ITALIAN(Locale("it"), R.string.lang_it, "Italiano"),
    JAPANESE(Locale("ja"), R.string.lang_ja, "日本語"),
    KAZAKH(Locale("kk"), R.string.lang_kk, "Қазақ тілі"),
    KHMER(Locale("km"), R.string.lang_km, "ខ្មែរ"),
    KOREAN(Locale("ko"), R.string.lang_ko, "한국어"),
    KURMANJI_KURDISH(Locale("ku"), R.string.lang_ku, "Kurmancî"),
    KYRGYZ(Locale("ky"), R.string.lang_ky, "Кыргызча"),
    LAO(Locale("lo"), R.string.lang_lo, "ລາວ"),
    LATVIAN(Locale("lv"), R.string.lang_lv, "Latviešu"),
    LITHUANIAN(Locale("lt"), R.string.lang_lt, "Lietuvių"),
    MACEDONIAN(Locale("mk"), R.string.lang_mk, "Македонски"),
    MALAY(Locale("ms"), R.string.lang_ms, "Bahasa Melayu"),
    MONGOLIAN(Locale("mn"), R.string.lang_mn, "Монгол хэл"),
    NORWEGIAN(Locale("no"), R.string.lang_no, "Norsk"),
    PERSIAN(Locale("fa"), R.string.lang_fa, "فارسی"),
    POLISH(Locale("pl"), R.string.lang_pl, "Polski"),
    PORTUGUESE(Locale("pt"), R.string.lang_pt, "Português"),
    ROMANIAN(Locale("ro"), R.string.lang_ro, "Română"),
    SERBIAN(Locale("sr"), R.string.lang_sr, "Српски"),
    SINHALA(Locale("si"), R.string.lang_si, "සිංහල"),
    SLOVAK(Locale("sk"), R.string.lang_sk, "Slovenčina"),
    SLOVENIAN(Locale("sl"), R.string.lang_sl, "Slovenščina"),
    SOMALI(Locale("so"), R.string.lang_so, "Soomaali"),
    SPANISH(Locale("es"), R.string.lang_es, "Español"),
    SWAHILI(Locale("sw"), R.string.lang_sw, "Kiswahili"),
    SWEDISH(Locale("sv"), R.string.lang_sv, "Svenska"),
    TAGALOG(Locale("tl"), R.string.lang_tl, "Tagalog"),
    TAJIK(Locale("tg"), R.string.lang_tg, "Тоҷикӣ"),
    TAMIL(Locale("ta"), R.string.lang_ta, "தமிழ்"),
    THAI(Locale("th"), R.string.lang_th, "ไทย"),
    TURKISH(Locale("tr"), R.string.lang_tr, "Türkçe"),
    TURKMEN(Locale("tk"), R.string.lang_tk, "Türkmençe"),
    UKRAINIAN(Locale("uk"), R.string.lang_uk, "Українська"),
    URDU(Locale("ur"), R.string.lang_ur, "اُردُو"),
    UZBEK(Locale("uz"), R.string.lang_uz, "Oʻzbekcha"),
    VIETNAMESE(Locale("vi"), R.string.lang_vi, "Tiếng Việt");

    /**
     * Holds the lookup shared by every call to get.
     */
    companion object {
        /**
         * Built once when the companion initializes; every entry has a distinct Locale, so each
         * entry appears as exactly one key.
         */
        private val map = values().associateBy { it.locale }

        // Unknown locales fall back to English.
        fun get(value: Locale): LanguageCode {
            // Example: get(Locale("fr")) returns FRENCH, but get(Locale("fr", "CA")) returns
            // ENGLISH because the country makes the Locale unequal to FRENCH's.
            return map[value] ?: ENGLISH
        }
    }
}
