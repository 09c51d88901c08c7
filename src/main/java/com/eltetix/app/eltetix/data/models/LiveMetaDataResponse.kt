/*
 * Turns a JSON schedule response into read-only Kotlin objects: an id, a schedule date, and a day
 * split into 72 fixed 20-minute slots. Each slot holds a description, an image, a show slug and a
 * title, all as strings. Gson fills every level by reflection, matching JSON keys to the
 * SerializedName values, so data flows one way, from the parsed JSON into vals. There is no list
 * or map of slots, so reading a slot means naming its Schedule property directly, and walking the
 * day means listing all 72 properties. No state is shared between the classes, and the only order
 * needed is to parse before reading.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiveMetaDataResponse(
    @SerializedName("id")         val id: String,
    @SerializedName("schedule")   val schedule: Schedule,
    @SerializedName("schedule_date") val scheduleDate: String,
) {
    // One entry per 20-minute slot of the day, keyed by its time range.
    /**
     * One field for each 20-minute slot of a day, 24 × 3 = 72 fields in all, with the last slot
     * "23:40-00:00" running to midnight. Gson matches each key character for character, including
     * spacing and whether the hour has a leading zero. Keep every key exactly as written, because
     * a key that differs from the JSON leaves its field unfilled. Gson does not call this
     * constructor, so a slot missing from the JSON is null at runtime even though its type is
     * non-null, and reading it throws. Field order does not affect parsing, but adding or dropping
     * a slot means changing both the key and its field together.
     */
    @Keep
    data class Schedule(
        @SerializedName("00:00-00:20") val x00000020: X00000020,
        @SerializedName("00:20-00:40") val x00200040: X00200040,
        @SerializedName("00:40-01:00") val x00400100: X00400100,
        @SerializedName("01:00-01:20") val x01000120: X01000120,
        @SerializedName("01:20-01:40") val x01200140: X01200140,
        @SerializedName("01:40-02:00") val x01400200: X01400200,
        @SerializedName("02:00-02:20") val x02000220: X02000220,
        @SerializedName("02:20-02:40") val x02200240: X02200240,
        @SerializedName("02:40-3:00")  val x0240300: X0240300,
        @SerializedName("03:00-03:20") val x03000320: X03000320,
        @SerializedName("03:20-03:40") val x03200340: X03200340,
        @SerializedName(" 03:40-04:00") val x03400400: X03400400,
        @SerializedName("04:00-04:20") val x04000420: X04000420,
        @SerializedName("04:20-04:40") val x04200440: X04200440,
        @SerializedName("04:40-05:00") val x04400500: X04400500,
        @SerializedName("05:00-05:20") val x05000520: X05000520,
        @SerializedName("05:20-05:40") val x05200540: X05200540,
        @SerializedName("05:40-6:00")  val x0540600: X0540600,
        @SerializedName("06:00-06:20") val x06000620: X06000620,
        @SerializedName("06:20-06:40") val x06200640: X06200640,
        @SerializedName("06:40-07:00") val x06400700: X06400700,
        @SerializedName("07:00-07:20") val x07000720: X07000720,
        @SerializedName("07:20-07:40") val x07200740: X07200740,
        @SerializedName("07:40-08:00") val x07400800: X07400800,
        @SerializedName("08:00-08:20") val x08000820: X08000820,
        @SerializedName("08:20-08:40") val x08200840: X08200840,
        @SerializedName("08:40-09:00") val x08400900: X08400900,
        @SerializedName("09:00-09:20") val x09000920: X09000920,
        @SerializedName("09:20-09:40") val x09200940: X09200940,
        @SerializedName("09:40-10:00") val x09401000: X09401000,
        @SerializedName("10:00-10:20") val x10001020: X10001020,
        @SerializedName("10:20-10:40") val x10201040: X10201040,
        @SerializedName("10:40-11:00") val x10401100: X10401100,
        @SerializedName("11:00-11:20") val x11001120: X11001120,
        @SerializedName("11:20-11:40") val x11201140: X11201140,
        @SerializedName("11:40-12:00") val x11401200: X11401200,
        @SerializedName("12:00-12:20") val x12001220: X12001220,
        @SerializedName("12:20-12:40") val x12201240: X12201240,
        @SerializedName("12:40-13:00") val x12401300: X12401300,
        @SerializedName("13:00-13:20") val x13001320: X13001320,
        @SerializedName("13:20-13:40") val x13201340: X13201340,
        @SerializedName("13:40-14:00") val x13401400: X13401400,
        @SerializedName("14:00-14:20") val x14001420: X14001420,
        @SerializedName("14:20-14:40") val x14201440: X14201440,
        @SerializedName("14:40-15:00") val x14401500: X14401500,
        @SerializedName("15:00-15:20") val x15001520: X15001520,
        @SerializedName("15:20-15:40") val x15201540: X15201540,
        @SerializedName("15:40-16:00") val x15401600: X15401600,
        @SerializedName("16:00-16:20") val x16001620: X16001620,
        @SerializedName("16:20-16:40") val x16201640: X16201640,
        @SerializedName("16:40-17:00") val x16401700: X16401700,
        @SerializedName("17:00-17:20") val x17001720: X17001720,
        @SerializedName("17:20-17:40") val x17201740: X17201740,
        @SerializedName("17:40-18:00") val x17401800: X17401800,
        @SerializedName("18:00-18:20") val x18001820: X18001820,
        @SerializedName("18:20-18:40") val x18201840: X18201840,
        @SerializedName("18:40-19:00") val x18401900: X18401900,
        @SerializedName("19:00-19:20") val x19001920: X19001920,
        @SerializedName("19:20-19:40") val x19201940: X19201940,
        @SerializedName("19:40-20:00") val x19402000: X19402000,
        @SerializedName("20:00-20:20") val x20002020: X20002020,
        @SerializedName("20:20-20:40") val x20202040: X20202040,
        @SerializedName("20:40-21:00") val x20402100: X20402100,
        @SerializedName("21:00-21:20") val x21002120: X21002120,
        @SerializedName("21:20-21:40") val x21202140: X21202140,
        @SerializedName("21:40-22:00") val x21402200: X21402200,
        @SerializedName("22:00-22:20") val x22002220: X22002220,
        @SerializedName("22:20-22:40") val x22202240: X22202240,
        @SerializedName("22:40-23:00") val x22402300: X22402300,
        @SerializedName("23:00-23:20") val x23002320: X23002320,
        @SerializedName("23:20-23:40") val x23202340: X23202340,
        @SerializedName("23:40-00:00") val x23400000: X23400000,
    ) {
        // Every slot has its own data class with the same four String fields, so each slot key in
        // the JSON is parsed into a separate type. Being a data class, its equals and hashCode
        // cover all four fields, and the generated Schedule.hashCode relies on that.
        @Keep
        data class X00000020(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String,
        )

        // Same shape as the other slot classes. It is kept as a separate type, so an
        // X00000020 never equals one of these even when all four fields match.
        @Keep
        data class X00200040(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String,
        )

        // Same four fields as the other slot classes. Gson fills them by the listed keys, so
        // renaming a Kotlin property is safe but changing a key string is not.
        @Keep
        data class X00400100(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String,
        )

        // Receives the object under "01:00-01:20" through Schedule.x01000120. Counting from 0 at
        // "00:00-00:20", its slot index is (1 × 60 + 0) / 20 = 3, the fourth slot of the day.
        @Keep
        data class X01000120(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        // Filled from "01:20-01:40", index (60 + 20) / 20 = 4. Its start equals the previous
        // slot's end, so the keys cover the day with no gap or overlap.
        @Keep
        data class X01200140(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        // Key "01:40-02:00" crosses into the next hour, as every ":40" slot does. Its index is (60
        // + 40) / 20 = 5, which closes hour 1's three slots: 3, 4 and 5.
        @Keep
        data class X01400200(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        // Slot "02:00-02:20", index 6. Data-class destructuring follows declaration order, so val
        // (d, i, s, t) = entry yields description, image, showSlug and title. Reordering these
        // parameters changes what each position gives.
        @Keep
        data class X02000220(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        // Holds "02:20-02:40", index (120 + 20) / 20 = 7. The JSON field show_slug reaches
        // showSlug through its SerializedName, which takes precedence over any field naming policy
        // set on the Gson instance.
        @Keep
        data class X02200240(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        // Its key is written "02:40-3:00", with the end hour lacking a leading zero, and the class
        // and property names follow that form with seven digits. Gson fills this slot only when
        // the JSON key has exactly that spelling. Index (120 + 40) / 20 = 8.
        @Keep
        data class X0240300(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        // Slot "03:00-03:20", index 9. The previous key ends "3:00" while this one starts "03:00",
        // so the two boundaries agree in time but not as text, and each key is matched on its own.
        @Keep
        data class X03000320(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        /**
         * Gson fills these fields without calling the Kotlin constructor, so a key missing from
         * the JSON leaves null in a String declared non-null. The error then shows up on first
         * use, not while parsing.
         */
        @Keep
        data class X03200340(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        /**
         * These are the same four keys as X03200340 but in a separate class, so a field change
         * must be repeated in each entry class.
         */
        @Keep
        data class X03400400(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "04:00-04:20", index (4 × 60) / 20 = 12. The key before it, " 03:40-04:00", has a
        // leading space as part of its string, and this key has none.
        @Keep
        data class X04000420(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "04:20-04:40", index 13. The generated toString prints all four fields, so logging
        // a Schedule prints this entry's description, image, showSlug and title alongside the
        // other 71 entries.
        @Keep
        data class X04200440(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "04:40-05:00", index 14. All fields are val, so changing this entry inside a
        // Schedule means calling copy() on the entry and then copy() on the Schedule with the new
        // entry.
        @Keep
        data class X04400500(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "05:00-05:20", index 300 / 20 = 15. image is kept as a plain String, and nothing
        // here checks that it is a URL or a path.
        @Keep
        data class X05000520(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "05:20-05:40", index 16. If the JSON gives null for the whole slot object, Gson
        // stores null in Schedule.x05200540 despite its non-null type, just as it does when the
        // key is absent.
        @Keep
        data class X05200540(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        /**
         * Gson sets these fields reflectively, so a key absent from the JSON leaves null in a
         * non-null String. The failure then shows up only where the value is read, not during
         * parsing.
         */
        @Keep
        data class X0540600(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        /**
         * This has the same four keys as every other slot class here. A change to the JSON shape
         * must be repeated in each of them.
         */
        @Keep
        data class X06000620(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "06:20-06:40", index 19. There are 6 × 3 = 18 slots before 06:00, so this is the
        // second slot of the seventh hour.
        @Keep
        data class X06200640(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "06:40-07:00", index 20. Gson's reflective parsing skips keys in this JSON object
        // beyond the four listed instead of raising an error.
        @Keep
        data class X06400700(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "07:00-07:20", index 21. equals compares description, image, showSlug and title, so
        // two entries from separate responses with the same four strings compare equal.
        @Keep
        data class X07000720(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "07:20-07:40", index (420 + 20) / 20 = 22. hashCode combines the hashes of all four
        // strings, so equal entries hash alike when used as HashMap keys or HashSet members.
        @Keep
        data class X07200740(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "07:40-08:00", index 23, the last slot before 08:00. Each slot class name is its
        // key's digits with the colons and dash removed, and this one follows that rule.
        @Keep
        data class X07400800(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        /**
         * Gson sets these fields by reflection without running the Kotlin constructor, so a
         * missing or null JSON key leaves null in a non-null String that fails only when read.
         */
        @Keep
        data class X08000820(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "08:20-08:40", index 25. Gson's String handling reads a JSON number given for one
        // of these fields as its text, but a JSON object or array there makes parsing fail.
        @Keep
        data class X08200840(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "08:40-09:00", index 26, ending at 09:00 where the next slot begins. The key and
        // the property x08400900 use the same digits, so a search for either finds the pair.
        @Keep
        data class X08400900(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        /**
         * All entry classes share the same four fields but are distinct types, so one cannot stand
         * in for another.
         */
        @Keep
        data class X09000920(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "09:20-09:40", index (540 + 20) / 20 = 28. @Keep keeps this class and its fields
        // through code shrinking, because Gson uses them by reflection and the shrinker cannot see
        // that use.
        @Keep
        data class X09200940(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "09:40-10:00", index 29. The hour in the key changes from 09 to 10, but the slot
        // still lasts 20 minutes.
        @Keep
        data class X09401000(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "10:00-10:20", index 600 / 20 = 30. Because every slot lasts 20 minutes, a slot's
        // position follows from its key's start time alone.
        @Keep
        data class X10001020(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        /**
         * Gson builds this without calling the constructor, so a key missing from the JSON leaves
         * its field null despite the non-null String type. Check before dereferencing.
         */
        @Keep
        data class X10201040(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        /**
         * Same four keys as the type above. A change to the JSON shape must be repeated in every
         * sibling.
         */
        @Keep
        data class X10401100(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "11:00-11:20", index 33. A Schedule built by hand must pass an instance of exactly
        // this class for x11001120, and an X11201140 holding the same strings will not compile
        // there.
        @Keep
        data class X11001120(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "11:20-11:40", index 34. Kotlin code that calls this constructor cannot pass null
        // for a String, so only entries made by Gson can carry nulls.
        @Keep
        data class X11201140(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "11:40-12:00", index 35, the last slot before noon.
        @Keep
        data class X11401200(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "12:00-12:20", index 720 / 20 = 36, exactly half of 72, so it opens the second half
        // of the day.
        @Keep
        data class X12001220(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "12:20-12:40", index 37. title and description are stored without trimming or a
        // length limit, so any whitespace in the JSON reaches callers as sent.
        @Keep
        data class X12201240(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "12:40-13:00", index 38. The blank lines in this parameter list are layout only,
        // and parsing and the generated members are the same as in the compact classes.
        @Keep
        data class X12401300(

            @SerializedName("description")
            val description: String,

            @SerializedName("image")
            val image: String,

            @SerializedName("show_slug")
            val showSlug: String,

            @SerializedName("title")
            val title: String

        )

        // Slot "13:00-13:20", index 780 / 20 = 39, the first key with an hour above 12. The keys
        // use the 24-hour form throughout.
        @Keep
        data class X13001320(

            @SerializedName("description")
            val description: String,

            @SerializedName("image")
            val image: String,

            @SerializedName("show_slug")
            val showSlug: String,

            @SerializedName("title")
            val title: String

        )

        // Slot "13:20-13:40", index 40. showSlug is filled from "show_slug" as a plain String, and
        // nothing here links it to any other object.
        @Keep
        data class X13201340(

            @SerializedName("description")
            val description: String,

            @SerializedName("image")
            val image: String,

            @SerializedName("show_slug")
            val showSlug: String,

            @SerializedName("title")
            val title: String

        )

        // Slot "13:40-14:00", index 41, the third and last slot of hour 13: 39, 40 and 41.
        @Keep
        data class X13401400(

            @SerializedName("description")
            val description: String,

            @SerializedName("image")
            val image: String,

            @SerializedName("show_slug")
            val showSlug: String,

            @SerializedName("title")
            val title: String

        )

        /**
         * Gson can fill fields without calling this constructor, so a missing key can leave a
         * non-null property null at runtime.
         */
        @Keep
        data class X14001420(

            @SerializedName("description")
            val description: String,

            @SerializedName("image")
            val image: String,

            @SerializedName("show_slug")
            val showSlug: String,

            @SerializedName("title")
            val title: String

        )

        // Slot "14:20-14:40", index 43. Gson applies these four keys to this class alone, so a key
        // spelled differently in this slot's JSON object affects only this entry.
        @Keep
        data class X14201440(

            @SerializedName("description")
            val description: String,

            @SerializedName("image")
            val image: String,

            @SerializedName("show_slug")
            val showSlug: String,

            @SerializedName("title")
            val title: String

        )

        // Slot "14:40-15:00", index 44 = 14 × 3 + 2. A remainder of 2 marks the last third of an
        // hour.
        @Keep
        data class X14401500(

            @SerializedName("description")
            val description: String,

            @SerializedName("image")
            val image: String,

            @SerializedName("show_slug")
            val showSlug: String,

            @SerializedName("title")
            val title: String

        )

        // Slot "15:00-15:20", index 45 = 15 × 3 + 0. A remainder of 0 marks the first slot of an
        // hour.
        @Keep
        data class X15001520(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "15:20-15:40", index 46 = 15 × 3 + 1, the middle slot of hour 15.
        @Keep
        data class X15201540(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "15:40-16:00", index 47. The entry does not store its own time, so only the
        // Schedule property that holds it and its class tell which slot it fills.
        @Keep
        data class X15401600(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "16:00-16:20", index 48. Since 48 / 72 = 2/3, it starts two thirds of the way
        // through the day.
        @Keep
        data class X16001620(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "16:20-16:40", index 49. Every field is a val, so no code here changes an entry
        // after Gson builds it, and new values come only from copy() or a new parse.
        @Keep
        data class X16201640(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "16:40-17:00", index 50 = 16 × 3 + 2, the last of the three 16:xx slots.
        @Keep
        data class X16401700(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "17:00-17:20", index 51. Gson matches these four lowercase keys case-sensitively,
        // so a JSON key "Title" would not fill title.
        @Keep
        data class X17001720(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        /**
         * All slot classes share one shape, but data-class equality also compares the
         * class, so instances of two different ones are never equal.
         */
        @Keep
        data class X17201740(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        // Slot "17:40-18:00", index 53, ending at 18:00, where index 54 begins.
        @Keep
        data class X17401800(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        // Slot "18:00-18:20", index 1080 / 20 = 54, three quarters of the way through the 72
        // slots.
        @Keep
        data class X18001820(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        // Slot "18:20-18:40", index 55. image is stored as received, and nothing here loads,
        // caches or resizes anything from it.
        @Keep
        data class X18201840(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        // Slot "18:40-19:00", index 56 = 18 × 3 + 2, the last slot of hour 18.
        @Keep
        data class X18401900(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        // Slot "19:00-19:20", index 57. Data-class copy() is shallow, so a Schedule made by copy()
        // keeps this same entry object unless x19001920 is given a new one.
        @Keep
        data class X19001920(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        // Slot "19:20-19:40", index 58, just before "19:40-20:00" at index 59.
        @Keep
        data class X19201940(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        /**
         * The slot classes share the same four fields but are separate types. Gson matches
         * keys by the SerializedName values, not the Kotlin names. It does not enforce Kotlin
         * non-null types, so a missing key leaves its field null.
         */
        @Keep
        data class X19402000(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "20:00-20:20", index 1200 / 20 = 60, which leaves 12 slots, or four hours, until
        // midnight.
        @Keep
        data class X20002020(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "20:20-20:40", index 61. SerializedName works in both directions, so serializing an
        // entry with Gson writes these same four keys back.
        @Keep
        data class X20202040(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "20:40-21:00", index 62 = 20 × 3 + 2, the last slot of hour 20.
        @Keep
        data class X20402100(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "21:00-21:20", index 63. Its Schedule property x21002120 is the only way to reach
        // it, because nothing here looks a slot up by its time string.
        @Keep
        data class X21002120(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "21:20-21:40", index 64, the 65th slot when counting from one.
        @Keep
        data class X21202140(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "21:40-22:00", index 65. After it, 72 − 66 = 6 slots remain, covering two hours.
        @Keep
        data class X21402200(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        // Slot "22:00-22:20", index 1320 / 20 = 66, the first slot of hour 22.
        @Keep
        data class X22002220(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        // Slot "22:20-22:40", index 67. SerializedName can target only fields or methods, so on
        // these val parameters Kotlin places it on the backing field, where Gson reads it.
        @Keep
        data class X22202240(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        // Slot "22:40-23:00", index 68 = 22 × 3 + 2, the last slot of hour 22.
        @Keep
        data class X22402300(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        // Slot "23:00-23:20", index 69, the first slot of the final hour, whose slots are 69, 70
        // and 71.
        @Keep
        data class X23002320(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        // Slot "23:20-23:40", index 70, the second to last slot of the day.
        @Keep
        data class X23202340(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        // Slot "23:40-00:00", index (1380 + 40) / 20 = 71, the last of the 72. Its end "00:00" is
        // the following midnight, so comparing end times as text would place it before its own
        // start.
        @Keep
        data class X23400000(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )
    }

}
