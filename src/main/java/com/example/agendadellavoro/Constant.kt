/*
 * Shared constants: an animation duration and three HTTP-named status values.
 */
package com.example.agendadellavoro

object Constant {
    const val ANIMATION_DURATION: Long = 200

    const val HTTP_OK = 200
    const val HTTP_UPDATE_AVAILABLE = 300
    const val HTTP_FAILURE = 400
}
