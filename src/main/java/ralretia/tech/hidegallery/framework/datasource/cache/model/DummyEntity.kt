/*
 * Defines the Room table dummy, with one row per DummyEntity and a caller-supplied id as the
 * primary key.
 */
package ralretia.tech.hidegallery.framework.datasource.cache.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = DummyEntity.TABLE_NAME)
data class DummyEntity(
    @PrimaryKey
    @ColumnInfo(name = ID)
    val id: Int,
    @ColumnInfo(name = NAME)
    val name: String,
    @ColumnInfo(name = DESC)
    val desc: String
) {
    /**
     * These strings are the stored table and column names, so changing one alters the schema.
     */
    companion object {
        const val TABLE_NAME = "dummy"
        const val ID = "id"
        const val NAME = "name"
        const val DESC = "desc"
    }
}
