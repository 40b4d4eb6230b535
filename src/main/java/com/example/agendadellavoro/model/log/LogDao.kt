/*
 * Room access to the logs table: read all rows ordered by local_id, insert one log, or empty the
 * table.
 */
package com.example.agendadellavoro.model.log

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LogDao {
    @Query("SELECT * FROM logs ORDER BY local_id")
    fun getAll(): List<Log>

    /**
     * With ABORT, inserting a log whose local_id already exists throws instead of overwriting.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun salva(log: Log)

    @Query ("DELETE FROM logs")
    fun clear()
}
