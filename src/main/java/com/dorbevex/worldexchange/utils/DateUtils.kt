/*
 * Gives a thirty-day date window ending today, as ISO yyyy-MM-dd strings from the system clock.
 */
package com.dorbevex.worldexchange.utils

import java.time.LocalDate

class DateUtils {

    companion object {
        fun getStartDate(): String {
            return LocalDate.now().minusDays(30).toString()
        }

        fun getEndDate(): String {
            return LocalDate.now().toString()
        }
    }
}
