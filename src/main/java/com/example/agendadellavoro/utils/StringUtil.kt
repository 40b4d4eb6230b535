/*
 * Title-cases only the first character using the default locale; empty strings come back
 * unchanged.
 */
package com.example.agendadellavoro.utils

import java.util.Locale

fun String._capitalize(): String {
    return if (this.isNotEmpty()) {
        (if (this[0].isLowerCase()) this[0].titlecase(Locale.getDefault()) else this[0].toString()) + this.substring(1)
    } else this
}
