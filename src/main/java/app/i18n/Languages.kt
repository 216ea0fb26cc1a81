package app.i18n

/** The languages the app is translated to; dates are formatted in one of them, else in US English. */
val LANGUAGE_LIST = listOf("en")
