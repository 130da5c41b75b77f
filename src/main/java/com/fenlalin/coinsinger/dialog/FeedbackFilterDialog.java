/*
 * Shows a filter dialog where the user picks one open-time option, any mix of gender and age
 * options, and sees a cost label that switches between two resource strings with an icon. Clicks
 * on the option buttons flip boolean fields and restyle the buttons. The OK handler later reads
 * those same fields to build a JSONObject and a cost type, which it passes to the registered
 * OnClickFilterDialog. The gender and age toggles refresh the cost label through setCostType. The
 * time toggles enable or disable the OK button through checkOkBtnActive. The layout also holds a
 * two-page image pager with its indicator.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.ImageViewpagerAdapter;
import com.fenlalin.coinsinger.databinding.DialogFeedbackFilterBinding;
import com.fenlalin.coinsinger.model.GuideItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeedbackFilterDialog extends Dialog {
    DialogFeedbackFilterBinding binding;
    /**
     * Selection state shared by the click handlers and the OK handler; all start false. At most
     * one of the three time flags is true, because each time handler clears the other two. Gender
     * and age flags are independent, so several may be true together.
     */
    boolean age10 = false,age20 = false,age30 = false,age40 = false,age50plus = false,
        maleFilter = false,femaleFilter = false,timeFilter30M = false,timeFilter60M = false,timeFilter24H = false;
    Context context;
    /**
     * Called directly by the OK and cancel handlers, so it must be set before either button can be
     * pressed.
     */
    OnClickFilterDialog onClickFilterDialogListener;

    public void setOnClickFilterDialogListener(OnClickFilterDialog onClickFilterDialogListener) {
        this.onClickFilterDialogListener = onClickFilterDialogListener;
    }

    public FeedbackFilterDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setCostType and settingOnClickListener run, because both
        // write to its views.
        binding = DialogFeedbackFilterBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // Fills the cost label before any option is chosen; with every flag false this shows the
        // point string and icon.
        setCostType();
        settingOnClickListener();
    }

    public void settingOnClickListener() {

        // Marks the "no filter" button as selected at start, matching the all-false gender and age
        // flags.
        buttonStyleChange(binding.filterNo,true); //Default Setting

        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only keys for chosen options are added. For example, male, 20s and 60 minutes
                // give {"open_timer":"60M","gender_filters":["MALE"],"age_filters":["20A"]}, and
                // the cost type is "GEM".
                JSONObject filters = new JSONObject();
                // Stays "POINT" unless a gender or age filter is present; the time filter alone
                // never changes it.
                String costType = "POINT";

                try {
                    // The else-if chain writes at most one open_timer value, even if more than one
                    // time flag were ever true.
                    if(timeFilter30M) {
                        filters.put("open_timer","30M");
                    }else if(timeFilter60M) {
                        filters.put("open_timer","60M");
                    }else if(timeFilter24H) {
                        filters.put("open_timer","24H");
                    }
                    if(maleFilter || femaleFilter) {
                        JSONArray genderArr = new JSONArray();
                        if(maleFilter) {
                            genderArr.put("MALE");
                        }
                        if(femaleFilter) {
                            genderArr.put("FEMALE");
                        }
                        filters.put("gender_filters",genderArr);
                        costType = "GEM";
                    }
                    if(age10 || age20 || age30 || age40 || age50plus) {
                        JSONArray ageArr = new JSONArray();
                        if(age10) {
                            ageArr.put("10A");
                        }
                        if(age20) {
                            ageArr.put("20A");
                        }
                        if(age30) {
                            ageArr.put("30A");
                        }
                        if(age40) {
                            ageArr.put("40A");
                        }
                        if(age50plus) {
                            ageArr.put("50A+");
                        }
                        filters.put("age_filters",ageArr);
                        costType = "GEM";
                    }

                }catch (Exception e) {
                    // keep the cost type determined so far
                }

                // Sends the result even when the filters object is empty. The listener is given
                // the dialog itself, so it decides whether to dismiss.
                onClickFilterDialogListener.onClickOK(FeedbackFilterDialog.this,filters,costType);

            }
        });

        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickFilterDialogListener.onClickCancel(FeedbackFilterDialog.this);
            }
        });

        binding.showTime30min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Style changes happen before the flag is flipped, so the branches test the old
                // value: true means this click deselects the option.
                if(timeFilter30M) {
                    buttonStyleChange(binding.showTime30min,false);
                }else {
                    buttonStyleChange(binding.showTime30min,true);
                    buttonStyleChange(binding.showTime24hour,false);
                    buttonStyleChange(binding.showTime60min,false);

                    // Clearing the other two time flags keeps the time choice single-select. The
                    // buttons restyled just above must stay in step with these flags.
                    timeFilter60M = false;
                    timeFilter24H = false;
                }

                timeFilter30M = !timeFilter30M;
                // Time selection controls whether OK is enabled. A click that deselects the only
                // chosen time disables OK again.
                checkOkBtnActive();
            }
        });
        binding.showTime60min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(timeFilter60M) {
                    buttonStyleChange(binding.showTime60min,false);
                }else {
                    buttonStyleChange(binding.showTime30min,false);
                    buttonStyleChange(binding.showTime24hour,false);
                    buttonStyleChange(binding.showTime60min,true);

                    timeFilter24H = false;
                    timeFilter30M = false;
                }
                timeFilter60M = !timeFilter60M;
                checkOkBtnActive();
            }
        });
        binding.showTime24hour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(timeFilter24H) {
                    buttonStyleChange(binding.showTime24hour,false);
                }else {
                    buttonStyleChange(binding.showTime30min,false);
                    buttonStyleChange(binding.showTime24hour,true);
                    buttonStyleChange(binding.showTime60min,false);

                    timeFilter60M = false;
                    timeFilter30M = false;
                }
                timeFilter24H = !timeFilter24H;
                checkOkBtnActive();
            }
        });

        // Gender and age handlers share one pattern: selecting an option unhighlights "no filter",
        // but deselecting the last one does not highlight it again. Each handler ends with
        // setCostType, so the label always follows the flags.
        binding.filterMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(maleFilter) {
                    buttonStyleChange(binding.filterMale,false);
                }else {
                    buttonStyleChange(binding.filterMale,true);
                    buttonStyleChange(binding.filterNo,false);
                }
                maleFilter = !maleFilter;
                setCostType();
            }
        });
        binding.filterFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(femaleFilter) {
                    buttonStyleChange(binding.filterFemale,false);
                }else {
                    buttonStyleChange(binding.filterFemale,true);
                    buttonStyleChange(binding.filterNo,false);
                }
                femaleFilter = !femaleFilter;
                setCostType();
            }
        });
        binding.filterAge10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(age10) {
                    buttonStyleChange(binding.filterAge10,false);
                }else {
                    buttonStyleChange(binding.filterAge10,true);
                    buttonStyleChange(binding.filterNo,false);
                }
                age10 = !age10;
                setCostType();
            }
        });
        binding.filterAge20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(age20) {
                    buttonStyleChange(binding.filterAge20,false);
                }else {
                    buttonStyleChange(binding.filterAge20,true);
                    buttonStyleChange(binding.filterNo,false);
                }
                age20 = !age20;
                setCostType();
            }
        });
        binding.filterAge30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(age30) {
                    buttonStyleChange(binding.filterAge30,false);
                }else {
                    buttonStyleChange(binding.filterAge30,true);
                    buttonStyleChange(binding.filterNo,false);
                }
                age30 = !age30;
                setCostType();
            }
        });
        binding.filterAge40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(age40) {
                    buttonStyleChange(binding.filterAge40,false);
                }else {
                    buttonStyleChange(binding.filterAge40,true);
                    buttonStyleChange(binding.filterNo,false);
                }
                age40 = !age40;
                setCostType();
            }
        });
        binding.filterAge50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(age50plus) {
                    buttonStyleChange(binding.filterAge50,false);
                }else {
                    buttonStyleChange(binding.filterAge50,true);
                    buttonStyleChange(binding.filterNo,false);
                }
                age50plus = !age50plus;
                setCostType();
            }
        });

        // Resets every gender and age flag and its button, but leaves the time choice as it is.
        // Because of that, the OK button's enabled state does not change here.
        binding.filterNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonStyleChange(binding.filterMale,false);
                buttonStyleChange(binding.filterFemale,false);
                buttonStyleChange(binding.filterAge10,false);
                buttonStyleChange(binding.filterAge20,false);
                buttonStyleChange(binding.filterAge30,false);
                buttonStyleChange(binding.filterAge40,false);
                buttonStyleChange(binding.filterAge50,false);

                buttonStyleChange(binding.filterNo,true);

                femaleFilter = false;
                maleFilter = false;
                age10 = false;
                age20 = false;
                age30 = false;
                age40 = false;
                age50plus = false;
                // With every gender and age flag now false, this switches the label back to the
                // point string.
                setCostType();
            }
        });


        // Builds the two guide pages from drawables only; titles and contents are empty strings
        // and the remaining arguments are -1.
        ArrayList<GuideItem> guideItems = new ArrayList<>();
        String title1 = "",content1 = "";
        GuideItem item1 = new GuideItem(title1,content1,context.getResources().getDrawable(R.drawable.guide_feedback_1),"","",-1,-1,-1,-1);
        guideItems.add(item1);
        String title2 = "",content2 = "";
        GuideItem item2 = new GuideItem(title2,content2,context.getResources().getDrawable(R.drawable.guide_feedback_2),"","",-1,-1,-1,-1);
        guideItems.add(item2);
        ImageViewpagerAdapter imageViewpagerAdapter = new ImageViewpagerAdapter(context,guideItems);
        binding.guideViewpager.setAdapter(imageViewpagerAdapter);
        binding.guideViewpager.setPageMargin(0);
        // The indicator is bound only after the adapter is set, so it can read the pager's page
        // count.
        binding.guideIndicator.setViewPager(binding.guideViewpager);
    }

    /**
     * Chooses the gem string and cash icon when any gender or age flag is set, and the point
     * string and point icon otherwise. It then replaces one character of the chosen string with
     * the icon.
     */
    public void setCostType() {

        if(age10 || age20 || age30 || age40 || age50plus
        || maleFilter || femaleFilter) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(getContext().getResources().getString(R.string.feedback_dialog_price_gem));
            Drawable d = context.getResources().getDrawable(R.drawable.icon_cash);
            // An ImageSpan draws the drawable at its bounds, so the icon is always 45 by 45
            // pixels, whatever the text size.
            d.setBounds(0,0,45,45);
            ImageSpan span = new ImageSpan(d);
            // Covers the single character four positions from the end. The string resource must
            // therefore be at least four characters long, or the span start becomes negative.
            ssb.setSpan(span,ssb.length()-4,ssb.length()-3,Spannable.SPAN_INCLUSIVE_EXCLUSIVE );
            binding.costPoint.setText(ssb);
        }else {
            SpannableStringBuilder ssb = new SpannableStringBuilder(getContext().getResources().getString(R.string.feedback_dialog_price_point));
            Drawable d = context.getResources().getDrawable(R.drawable.icon_point);
            d.setBounds(0,0,45,45);
            ImageSpan span = new ImageSpan(d);
            ssb.setSpan(span,ssb.length()-4,ssb.length()-3,Spannable.SPAN_INCLUSIVE_EXCLUSIVE );
            binding.costPoint.setText(ssb);
        }
    }

    public void checkOkBtnActive() {
        // OK is usable exactly when one time option is chosen. Gender and age choices play no part
        // in this check.
        if(timeFilter60M || timeFilter30M || timeFilter24H) {
            binding.okBtn.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
            binding.okBtn.setClickable(true);
            binding.okBtn.setEnabled(true);
        }else {
            binding.okBtn.setTextColor(getContext().getResources().getColor(R.color.graya));
            binding.okBtn.setClickable(false);
            binding.okBtn.setEnabled(false);
        }
    }

    /**
     * Shared by every option button and by the "no filter" button. Selected buttons get a filled
     * primary-colour background with white text; unselected ones get an outlined grey background
     * with grey text.
     */
    public void buttonStyleChange(TextView textView,boolean select) {
        if(select) {
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.box_colorprimary_round_5));
            textView.setTextColor(getContext().getResources().getColor(R.color.white));
        }else {
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.box_graya_stroke_round_5));
            textView.setTextColor(getContext().getResources().getColor(R.color.graya));
        }
    }

    public interface OnClickFilterDialog {
        /**
         * rt_costType is "GEM" when any gender or age filter was chosen and "POINT" otherwise.
         */
        void onClickOK(FeedbackFilterDialog dialog, JSONObject filter,String rt_costType);
        void onClickCancel(FeedbackFilterDialog dialog);
    }



}
