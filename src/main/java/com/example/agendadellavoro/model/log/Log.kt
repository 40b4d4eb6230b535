package com.example.agendadellavoro.model.log

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.example.agendadellavoro.model.local_db.DatabaseManager
import com.example.agendadellavoro.utils.DateUtil

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.Serializable

/**
 * data_ora is fixed when the object is built, not when registra stores it.
 */
@Entity(tableName = "logs")
class Log(
    @PrimaryKey(autoGenerate = true) var local_id: Long? = null,
    val data_ora: String = DateUtil.currentMySqlTimestamp()
) : Serializable {
    @ColumnInfo(name = "id_sottotipo") var id_sottotipo = -1L
    @ColumnInfo(name = "id_entita") var id_entita = -1L
    @ColumnInfo(name = "id_entita_app") var id_entita_app = -1L
    @ColumnInfo(name = "id_sottoentita") var id_sottoentita = -1L
    @ColumnInfo(name = "esito") var esito = ""
    @ColumnInfo(name = "descrizione") var descrizione = ""

    enum class Esito(val value: String) { OK("OK"), FAIL("FAIL") }
    enum class Sottotipo(val value: Long) {
        LOGIN(100), LOGOUT(101),
        INTERVENTI_SALVA(400), INTERVENTI_CAMBIO_STATO(403), INTERVENTI_VISUALIZZA(404),
        INTERVENTI_PERSONALE_SALVA(405), INTERVENTI_PERSONALE_ELIMINA(406),
        INTERVENTI_MACCHINARI_SALVA(409), INTERVENTI_MACCHINARI_ELIMINA(410),
        INTERVENTI_ARTICOLI_SALVA(413), INTERVENTI_ARTICOLI_ELIMINA(414), INTERVENTI_ARTICOLI_FOTO_SCATTATA(417),
        ARTICOLI_SALVA_LIBERO(501)
    }

    /**
     * The insert runs on the io scheduler. If database is null, the callable returns null, which
     * RxJava 2 treats as an error. That error, and any failed insert, ends in the empty error
     * handler, so logging never crashes the caller and a lost log goes unreported. [dopo] runs on
     * the main thread once the insert is over, either way.
     */
    fun registra(dopo: () -> Unit = {}) {
        Single.fromCallable {
            DatabaseManager.database?.logDao()?.salva(this)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ dopo() }, { dopo() })
    }

}
