package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class LiveMetaDataResponse {

    @Keep
    class Schedule(
        @SerializedName("00:00-00:20")
        val slot0000To0020: ShowSlot0000To0020,
        @SerializedName("00:20-00:40")
        val slot0020To0040: ShowSlot0020To0040,
        @SerializedName("00:40-01:00")
        val slot0040To0100: ShowSlot0040To0100,
        @SerializedName("01:00-01:20")
        val slot0100To0120: ShowSlot0100To0120,
        @SerializedName("01:20-01:40")
        val slot0120To0140: ShowSlot0120To0140,
        @SerializedName("01:40-02:00")
        val slot0140To0200: ShowSlot0140To0200,
        @SerializedName("02:00-02:20")
        val slot0200To0220: ShowSlot0200To0220,
        @SerializedName("02:20-02:40")
        val slot0220To0240: ShowSlot0220To0240,
        @SerializedName("02:40-3:00")
        val slot0240To0300: ShowSlot0240To0300,
        @SerializedName("03:00-03:20")
        val slot0300To0320: ShowSlot0300To0320,
        @SerializedName("03:20-03:40")
        val slot0320To0340: ScheduleItemOne,
        @SerializedName(" 03:40-04:00")
        val slot0340To0400: ScheduleItemTwo,
        @SerializedName("04:00-04:20")
        val slot0400To0420: ScheduleItemThree,
        @SerializedName("04:20-04:40")
        val slot0420To0440: ScheduleItemFour,
        @SerializedName("04:40-05:00")
        val slot0440To0500: ScheduleItemFive,
        @SerializedName("05:00-05:20")
        val slot0500To0520: ScheduleItemSix,
        @SerializedName("05:20-05:40")
        val slot0520To0540: ScheduleItemSeven,
        @SerializedName("05:40-6:00")
        val slot0540To0600: ShowSlot0540To0600,
        @SerializedName("06:00-06:20")
        val slot0600To0620: ShowSlot0600To0620,
        @SerializedName("06:20-06:40")
        val slot0620To0640: ShowSlot0620To0640,
        @SerializedName("06:40-07:00")
        val slot0640To0700: ShowSlot0640To0700,
        @SerializedName("07:00-07:20")
        val slot0700To0720: ShowSlot0700To0720,
        @SerializedName("07:20-07:40")
        val slot0720To0740: ShowSlot0720To0740,
        @SerializedName("07:40-08:00")
        val slot0740To0800: ShowSlot0740To0800,
        @SerializedName("08:00-08:20")
        val slot0800To0820: ShowSlot0800To0820,
        @SerializedName("08:20-08:40")
        val slot0820To0840: ShowSlot0820To0840,
        @SerializedName("08:40-09:00")
        val slot0840To0900: ShowSlot0840To0900,
        @SerializedName("09:00-09:20")
        val slot0900To0920: ShowSlot0900To0920,
        @SerializedName("09:20-09:40")
        val slot0920To0940: ShowSlot0920To0940,
        @SerializedName("09:40-10:00")
        val slot0940To1000: ShowSlot0940To1000,
        @SerializedName("10:00-10:20")
        val slot1000To1020: ShowSlot1000To1020,
        @SerializedName("10:20-10:40")
        val slot1020To1040: ScheduleSlotFirst,
        @SerializedName("10:40-11:00")
        val slot1040To1100: ScheduleSlotSecond,
        @SerializedName("11:00-11:20")
        val slot1100To1120: ScheduleSlotThird,
        @SerializedName("11:20-11:40")
        val slot1120To1140: ScheduleSlotFourth,
        @SerializedName("11:40-12:00")
        val slot1140To1200: ScheduleSlotFifth,
        @SerializedName("12:00-12:20")
        val slot1200To1220: ScheduleSlotSixth,
        @SerializedName("12:20-12:40")
        val slot1220To1240: ScheduleSlotSeventh,
        @SerializedName("12:40-13:00")
        val slot1240To1300: ScheduleEntry12401300,
        @SerializedName("13:00-13:20")
        val slot1300To1320: ScheduleEntry13001320,
        @SerializedName("13:20-13:40")
        val slot1320To1340: ScheduleEntry13201340,
        @SerializedName("13:40-14:00")
        val slot1340To1400: ScheduleEntry13401400,
        @SerializedName("14:00-14:20")
        val slot1400To1420: ScheduleEntry14001420,
        @SerializedName("14:20-14:40")
        val slot1420To1440: ScheduleEntry14201440,
        @SerializedName("14:40-15:00")
        val slot1440To1500: ScheduleEntry14401500,
        @SerializedName("15:00-15:20")
        val slot1500To1520: ShowBanner,
        @SerializedName("15:20-15:40")
        val slot1520To1540: ShowPreview,
        @SerializedName("15:40-16:00")
        val slot1540To1600: ShowSlot1540To1600,
        @SerializedName("16:00-16:20")
        val slot1600To1620: ShowHighlight,
        @SerializedName("16:20-16:40")
        val slot1620To1640: ShowFeature,
        @SerializedName("16:40-17:00")
        val slot1640To1700: ShowListing,
        @SerializedName("17:00-17:20")
        val slot1700To1720: ShowSlot1700To1720,
        @SerializedName("17:20-17:40")
        val slot1720To1740: ScheduleEntryFirst,
        @SerializedName("17:40-18:00")
        val slot1740To1800: ScheduleEntrySecond,
        @SerializedName("18:00-18:20")
        val slot1800To1820: ScheduleEntryThird,
        @SerializedName("18:20-18:40")
        val slot1820To1840: ScheduleEntryFourth,
        @SerializedName("18:40-19:00")
        val slot1840To1900: ScheduleEntryFifth,
        @SerializedName("19:00-19:20")
        val slot1900To1920: ScheduleEntrySixth,
        @SerializedName("19:20-19:40")
        val slot1920To1940: ScheduleEntrySeventh,
        @SerializedName("19:40-20:00")
        val slot1940To2000: ShowSlot1940To2000,
        @SerializedName("20:00-20:20")
        val slot2000To2020: ShowSlot2000To2020,
        @SerializedName("20:20-20:40")
        val slot2020To2040: ShowSlot2020To2040,
        @SerializedName("20:40-21:00")
        val slot2040To2100: ShowSlot2040To2100,
        @SerializedName("21:00-21:20")
        val slot2100To2120: ShowSlot2100To2120
    ) {

        // Schedule is a plain class, so only hashCode is overridden here and equals stays
        // identity-based. The slot hashes are folded in declaration order with multiplier 31, so
        // reordering the lines changes every result. Int overflow wraps silently, which is
        // expected for a hash.
        override fun hashCode(): Int {
            // The first slot's hash is the starting value. With three slots hashing to 1, 2 and 3
            // the result is (1 * 31 + 2) * 31 + 3 = 1026. If the first two are swapped it becomes
            // (2 * 31 + 1) * 31 + 3 = 1956.
            var hash = slot0000To0020.hashCode()
            hash = hash * 31 + slot0020To0040.hashCode()
            hash = hash * 31 + slot0040To0100.hashCode()
            hash = hash * 31 + slot0100To0120.hashCode()
            hash = hash * 31 + slot0120To0140.hashCode()
            hash = hash * 31 + slot0140To0200.hashCode()
            hash = hash * 31 + slot0200To0220.hashCode()
            hash = hash * 31 + slot0220To0240.hashCode()
            hash = hash * 31 + slot0240To0300.hashCode()
            hash = hash * 31 + slot0300To0320.hashCode()
            hash = hash * 31 + slot0320To0340.hashCode()
            hash = hash * 31 + slot0340To0400.hashCode()
            hash = hash * 31 + slot0400To0420.hashCode()
            hash = hash * 31 + slot0420To0440.hashCode()
            hash = hash * 31 + slot0440To0500.hashCode()
            hash = hash * 31 + slot0500To0520.hashCode()
            hash = hash * 31 + slot0520To0540.hashCode()
            hash = hash * 31 + slot0540To0600.hashCode()
            hash = hash * 31 + slot0600To0620.hashCode()
            hash = hash * 31 + slot0620To0640.hashCode()
            hash = hash * 31 + slot0640To0700.hashCode()
            hash = hash * 31 + slot0700To0720.hashCode()
            hash = hash * 31 + slot0720To0740.hashCode()
            hash = hash * 31 + slot0740To0800.hashCode()
            hash = hash * 31 + slot0800To0820.hashCode()
            hash = hash * 31 + slot0820To0840.hashCode()
            hash = hash * 31 + slot0840To0900.hashCode()
            hash = hash * 31 + slot0900To0920.hashCode()
            hash = hash * 31 + slot0920To0940.hashCode()
            hash = hash * 31 + slot0940To1000.hashCode()
            hash = hash * 31 + slot1000To1020.hashCode()
            hash = hash * 31 + slot1020To1040.hashCode()
            hash = hash * 31 + slot1040To1100.hashCode()
            hash = hash * 31 + slot1100To1120.hashCode()
            hash = hash * 31 + slot1120To1140.hashCode()
            hash = hash * 31 + slot1140To1200.hashCode()
            hash = hash * 31 + slot1200To1220.hashCode()
            hash = hash * 31 + slot1220To1240.hashCode()
            hash = hash * 31 + slot1240To1300.hashCode()
            hash = hash * 31 + slot1300To1320.hashCode()
            hash = hash * 31 + slot1320To1340.hashCode()
            hash = hash * 31 + slot1340To1400.hashCode()
            hash = hash * 31 + slot1400To1420.hashCode()
            hash = hash * 31 + slot1420To1440.hashCode()
            hash = hash * 31 + slot1440To1500.hashCode()
            hash = hash * 31 + slot1500To1520.hashCode()
            hash = hash * 31 + slot1520To1540.hashCode()
            hash = hash * 31 + slot1540To1600.hashCode()
            hash = hash * 31 + slot1600To1620.hashCode()
            hash = hash * 31 + slot1620To1640.hashCode()
            hash = hash * 31 + slot1640To1700.hashCode()
            hash = hash * 31 + slot1700To1720.hashCode()
            hash = hash * 31 + slot1720To1740.hashCode()
            hash = hash * 31 + slot1740To1800.hashCode()
            hash = hash * 31 + slot1800To1820.hashCode()
            hash = hash * 31 + slot1820To1840.hashCode()
            hash = hash * 31 + slot1840To1900.hashCode()
            hash = hash * 31 + slot1900To1920.hashCode()
            hash = hash * 31 + slot1920To1940.hashCode()
            hash = hash * 31 + slot1940To2000.hashCode()
            hash = hash * 31 + slot2000To2020.hashCode()
            hash = hash * 31 + slot2020To2040.hashCode()
            hash = hash * 31 + slot2040To2100.hashCode()
            hash = hash * 31 + slot2100To2120.hashCode()
            hash = hash * 31 + slot2120To2140.hashCode()
            hash = hash * 31 + slot2140To2200.hashCode()
            hash = hash * 31 + slot2200To2220.hashCode()
            hash = hash * 31 + slot2220To2240.hashCode()
            hash = hash * 31 + slot2240To2300.hashCode()
            hash = hash * 31 + slot2300To2320.hashCode()
            hash = hash * 31 + slot2320To2340.hashCode()
            hash = hash * 31 + slot2340To0000.hashCode()
            return hash
        }

        // Every slot has its own data class with the same four String fields, so each slot key in
        // the JSON is parsed into a separate type. Being a data class, its equals and hashCode
        // cover all four fields, and Schedule.hashCode relies on that.
        @Keep
        data class ShowSlot0000To0020(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String,
        ) {
            /**
             * This override replaces the generated toString, so logs show the fixed prefix
             * X00000020 rather than the class name. Search logs for that prefix. Equality and
             * hashing are not affected.
             */
            override fun toString(): String =
                "X00000020(description=$description, image=$image, showSlug=$showSlug, title=$title)"
        }

        // Same shape as the other slot classes. It is kept as a separate type, so a
        // ShowSlot0000To0020 never equals one of these even when all four fields match.
        @Keep
        data class ShowSlot0020To0040(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String,
        ) {
            /**
             * The prefix printed here, X00200040, is specific to this class. Keep it distinct from
             * the other slot labels so log lines can be told apart.
             */
            override fun toString(): String =
                "X00200040(description=$description, image=$image, showSlug=$showSlug, title=$title)"
        }

        // Same four fields as the other slot classes. Gson fills them by the listed keys, so
        // renaming a Kotlin property is safe but changing a key string is not.
        @Keep
        data class ShowSlot0040To0100(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String,
        ) {
            /**
             * As in the other slot classes, the printed prefix is a fixed string. It does not
             * follow the class name if the class is renamed.
             */
            override fun toString(): String =
                "X00400100(description=$description, image=$image, showSlug=$showSlug, title=$title)"
        }
    }
}
