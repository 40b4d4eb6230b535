package com.example.agendadellavoro

object Link {
    val basePath = "https://app.example/"
    val testPath = "https://test.example/"

    /**
     * All endpoint URLs below derive from this; pointing it at testPath retargets them all.
     */
    val usedPath = basePath

    val login = usedPath + "app-login"

    val uploadDati = usedPath + "upload-dati"
    val downloadDati = usedPath + "download-dati"

    val checkUpdate = usedPath + "check-update"
}
