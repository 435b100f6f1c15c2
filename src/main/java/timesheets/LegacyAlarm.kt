package timesheets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.zenvonor.hr.timesheets.model.Alarm
import java.util.UUID

/**
 * A reminder as stored by the older format (written from its callers: AlarmScheduler reads the
 * stored list as LegacyAlarm when it does not fit [Alarm], converts each with [toState] and saves
 * the list again). The older fields are the ones AlarmEditViewModel still names: the alarm time as
 * `time`, the on/off flag as `isActive` and the repeat days as `weekDays`.
 */
@JsonClass(generateAdapter = true)
data class LegacyAlarm(
    val id: String? = null,
    val groupId: String? = null,
    val name: String? = null,
    val time: Long = 0L,
    val isActive: Boolean = true,
    val userId: String? = null,
    val weekDays: List<Int>? = null,
)

/** The current form of a stored older reminder; a missing id or group gets a new random one. */
fun LegacyAlarm.toState(): Alarm = Alarm(
    id = id ?: UUID.randomUUID().toString(),
    groupId = groupId ?: UUID.randomUUID().toString(),
    name = name ?: "",
    timeInMillis = time,
    isEnabled = isActive,
    userId = userId ?: "",
    listOfDaysEnabled = weekDays ?: emptyList(),
)

/**
 * Moshi's adapter for [LegacyAlarm] (found by name through @JsonClass(generateAdapter = true)):
 * reads the older fields, skipping unknown ones; missing fields keep their defaults.
 */
class LegacyAlarmJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<LegacyAlarm>() {
    private val options = JsonReader.Options.of("id", "groupId", "name", "time", "isActive", "userId", "weekDays")

    override fun fromJson(reader: JsonReader): LegacyAlarm {
        var alarm = LegacyAlarm()
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index == -1) {
                reader.skipName(); reader.skipValue(); continue
            }
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull<Any>(); continue
            }
            when (index) {
                0 -> alarm = alarm.copy(id = reader.nextString())
                1 -> alarm = alarm.copy(groupId = reader.nextString())
                2 -> alarm = alarm.copy(name = reader.nextString())
                3 -> alarm = alarm.copy(time = reader.nextLong())
                4 -> alarm = alarm.copy(isActive = reader.nextBoolean())
                5 -> alarm = alarm.copy(userId = reader.nextString())
                6 -> {
                    val days = ArrayList<Int>()
                    reader.beginArray()
                    while (reader.hasNext()) days.add(reader.nextInt())
                    reader.endArray()
                    alarm = alarm.copy(weekDays = days)
                }
            }
        }
        reader.endObject()
        return alarm
    }

    override fun toJson(writer: JsonWriter, value: LegacyAlarm?) {
        if (value == null) { writer.nullValue(); return }
        writer.beginObject()
        writer.name("id").value(value.id)
        writer.name("groupId").value(value.groupId)
        writer.name("name").value(value.name)
        writer.name("time").value(value.time)
        writer.name("isActive").value(value.isActive)
        writer.name("userId").value(value.userId)
        writer.name("weekDays")
        val days = value.weekDays
        if (days == null) writer.nullValue() else { writer.beginArray(); days.forEach { writer.value(it.toLong()) }; writer.endArray() }
        writer.endObject()
    }
}
