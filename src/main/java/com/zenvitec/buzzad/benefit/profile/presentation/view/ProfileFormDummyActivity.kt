/*
 * Opens the profile form for the unit id carried in the launching intent, handing this activity
 * and that id to ProfileFormViewManager. The form opens on every onCreate and again on each new
 * intent delivered to a running instance.
 */
package com.zenvitec.buzzad.benefit.profile.presentation.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.profile.presentation.ProfileFormViewManager
import com.zenvitec.lib.BuzzLog

class ProfileFormDummyActivity : AppCompatActivity() {
    companion object {
        /**
         * Also the argument key under which ProfileFormFragment stores and reads its unit id.
         */
        const val KEY_UNIT_ID = "com.zenvitec.buzzad.benefit.profile.presentation.view.ProfileFormDummyActivity.KEY_UNIT_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        BuzzLog.d("ProfileFormDummyActivity", "onCreate")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bz_profile_form_dummy_activity)
        openProfileForm()
    }

    override fun onDestroy() {
        super.onDestroy()
        BuzzLog.d("ProfileFormDummyActivity", "onDestroy")
    }

    /**
     * setIntent is called here so getIntent() returns the new intent, and the
     * form reopens with its unit id.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        openProfileForm()
    }

    fun openProfileForm() {
        // The extra is required: if KEY_UNIT_ID is absent, the !! throws a NullPointerException,
        // whether this runs from onCreate or onNewIntent.
        val unitId = intent.getStringExtra(KEY_UNIT_ID)!!
        ProfileFormViewManager.openProfileForm(this, unitId)
    }
}
