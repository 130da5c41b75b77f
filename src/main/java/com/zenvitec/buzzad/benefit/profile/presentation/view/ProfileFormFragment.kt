/*
 * Binds the profile form layout to a ProfileFormViewModel shared through the host activity. Taps
 * and selections flow one way, as spinner and radio choices set birthYear and gender on the view
 * model and the buttons call skip or submit. Results flow back through LiveData: the invalid flags
 * recolour guide text and dividers, and close dismisses the sheet. The view model must exist
 * before onViewCreated and onDismiss run, so onCreate builds it first.
 */
package com.zenvitec.buzzad.benefit.profile.presentation.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.profile.presentation.viewmodel.ProfileFormViewModel
import com.zenvitec.buzzad.benefit.profile.presentation.viewmodel.ProfileFormViewModelFactory
import com.zenvitec.lib.BuzzLog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet for birth year and gender. Any dismissal finishes a ProfileFormDummyActivity host
 * and then notifies dismissListener, which a fragment the system recreated no longer has.
 */
class ProfileFormFragment(unitId: String? = null,
                          private val dismissListener: OnDismissListener? = null) : BottomSheetDialogFragment() {
    interface OnDismissListener {
        fun onDismiss()
    }

    init {
        // The unit id goes in the arguments, which the system hands back when it recreates the fragment.
        if (unitId != null) {
            arguments = Bundle().apply { putString(ProfileFormDummyActivity.KEY_UNIT_ID, unitId) }
        }
    }

    /**
     * Set in onCreate; onViewCreated and onDismiss read it, so touching it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ProfileFormViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        BuzzLog.d("ProfileFormFragment", "onCreate")

        activity?.let {
            // The view model is scoped to the host activity, so the factory and its unit id are
            // used only when the activity's store has no instance yet. A missing unit id argument
            // throws on the !!, and a null activity throws the generic Exception below.
            viewModel = ViewModelProvider(it, ProfileFormViewModelFactory(it, requireArguments().getString(ProfileFormDummyActivity.KEY_UNIT_ID)!!))
                    .get(ProfileFormViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        // Runs on every fragment creation, including a system recreation that reuses a view model
        // kept alive by the activity.
        viewModel.init()

        // These observers are tied to this fragment's lifecycle, so they deliver values only once
        // it is started, after onViewCreated. By then requireView in the show and hide methods
        // finds the inflated layout.
        viewModel.isBirthYearInvalid.observe(this, Observer<Boolean> {
            if (it) {
                showBirthYearError()            }
            else {
                hideBirthYearError()
            }
        })

        viewModel.isGenderInvalid.observe(this, Observer<Boolean> {
            if (it) {
                showGenderError()            }
            else {
                hideGenderError()
            }
        })

        // Only true dismisses; false values are ignored, so the view model closes the sheet by
        // posting true.
        viewModel.close.observe(this, Observer<Boolean> {
            if (it) {
                dismiss()
            }
        })
    }
    /**
     * Read by onCreateDialog through the theme property, so the bottom sheet gets the
     * rounded-corner style.
     */
    override fun getTheme(): Int = R.style.RoundCornerBottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
                requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.bz_profile_form_fragment, container, false)

    /**
     * The view model is notified before the dummy host is finished and before the listener runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.onDismiss()

        activity?.let {
            if (it is ProfileFormDummyActivity) {
                it.finish()
            }
        }

        dismissListener?.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Index 0 holds the prompt string, followed by the birth years in reverse. If birthYears
        // ran 1950 to 2010, the list would read prompt, 2010, 2009 and so on down to 1950.
        context?.let { ctx ->
            arrayOf(getString(R.string.bz_profile_select_birth_year))
                    .plus(viewModel.birthYears.reversed()).also {
                        ArrayAdapter(ctx, R.layout.bz_profile_form_birth_year_spinner_item,
                                it).also { adapter ->
                            adapter.setDropDownViewResource(R.layout.bz_profile_form_birth_year_spinner_dropdown_item)
                            requireView().findViewById<Spinner>(R.id.birthYear).adapter = adapter
                        }
                    }
        }

        requireView().findViewById<Spinner>(R.id.birthYear).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The spinner selects position 0 on first layout, so the prompt text also reaches
                // viewModel.birthYear. The label string is sent, not the position. The item layout root
                // must be a TextView, or this cast throws.
                viewModel.birthYear = (view as TextView).text.toString()
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

        // Any other id, including -1 after the check is cleared, leaves the previous gender in the
        // view model.
        requireView().findViewById<RadioGroup>(R.id.gender).setOnCheckedChangeListener { _, checkedId ->
            if(checkedId == R.id.radioMan) {
                viewModel.gender = ProfileFormViewModel.Gender.MALE
            }
            else if(checkedId == R.id.radioWoman) {
                viewModel.gender = ProfileFormViewModel.Gender.FEMALE
            }
        }

        // Neither button validates or closes anything here; the outcome comes back through the
        // isBirthYearInvalid, isGenderInvalid and close observers.
        requireView().findViewById<Button>(R.id.skipButton).setOnClickListener {
            viewModel.skip()
        }

        requireView().findViewById<Button>(R.id.submitButton).setOnClickListener {
            viewModel.submit()
        }
    }

    /**
     * Each show and hide pair switches the guide text colour and divider background between the
     * error and normal colour resources. When the fragment is detached and context is null,
     * nothing changes.
     */
    fun showBirthYearError() {
        context?.let {
            requireView().findViewById<TextView>(R.id.birthYearGuide).setTextColor(ContextCompat.getColor(
                    it, R.color.bz_profile_guide_error))

            requireView().findViewById<View>(R.id.birthYearDivider).setBackgroundColor(ContextCompat.getColor(
                    it, R.color.bz_profile_divider_error))
        }
    }

    fun hideBirthYearError() {
        context?.let {
            requireView().findViewById<TextView>(R.id.birthYearGuide).setTextColor(ContextCompat.getColor(
                    it, R.color.bz_profile_guide_normal))

            requireView().findViewById<View>(R.id.birthYearDivider).setBackgroundColor(ContextCompat.getColor(
                    it, R.color.bz_profile_divider_normal))
        }
    }

    /**
     * Mirrors showBirthYearError for the gender guide and divider.
     */
    fun showGenderError() {
        context?.let {
            requireView().findViewById<TextView>(R.id.genderGuide).setTextColor(ContextCompat.getColor(
                    it, R.color.bz_profile_guide_error))

            requireView().findViewById<View>(R.id.genderDivider).setBackgroundColor(ContextCompat.getColor(
                    it, R.color.bz_profile_divider_error))
        }
    }


    fun hideGenderError() {
        context?.let {
            requireView().findViewById<TextView>(R.id.genderGuide).setTextColor(ContextCompat.getColor(
                    it, R.color.bz_profile_guide_normal))

            requireView().findViewById<View>(R.id.genderDivider).setBackgroundColor(ContextCompat.getColor(
                    it, R.color.bz_profile_divider_normal))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
