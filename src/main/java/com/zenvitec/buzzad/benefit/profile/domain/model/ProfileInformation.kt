/*
 * Holds the birth year and gender that a user submits as profile data.
 */
package com.zenvitec.buzzad.benefit.profile.domain.model

data class ProfileInformation(
    val birthYear: Int,
    val gender: String,
)
