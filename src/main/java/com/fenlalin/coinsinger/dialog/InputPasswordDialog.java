/*
 * A four-digit PIN keypad dialog. Each digit button fills the first empty slot of four, and delete
 * clears the last filled slot. After every change, inputPassword redraws the four boxes and
 * rebuilds the joined password string. When the fourth digit lands, the listener receives the four
 * digits as separate strings and the dialog closes. The exit button closes it without calling the
 * listener.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.fenlalin.coinsinger.databinding.DialogInputPasswordBinding;

public class InputPasswordDialog extends Dialog {
    Context mContext;
    DialogInputPasswordBinding binding;

    public interface OnClickInputPassword {
        void onClick(String first, String second, String third, String fourth);
    }

    /**
     * This mirrors first+second+third+fourth but is rebuilt only in inputPassword, so that method
     * must run after every slot change. onClickDelete and onClickNum both read it.
     */
    String password = "";
    /**
     * Each slot holds one digit or is empty. Slots fill strictly in order, so a filled slot never
     * follows an empty one.
     */
    String first = "";
    String second = "";
    String third = "";
    String fourth = "";
    
    OnClickInputPassword listener;

    public InputPasswordDialog(Context context, OnClickInputPassword listener) {
        super(context);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogInputPasswordBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The listener given to the constructor is the one the digit handlers use at completion.
        clickEvent(listener);
    }

    public void clickEvent(OnClickInputPassword listener) {

        // The ten digit buttons differ only in the digit string they pass to onClickNum.
        binding.one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickNum("1");
            }
        });

        binding.two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickNum("2");
            }
        });

        binding.three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickNum("3");
            }
        });

        binding.four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickNum("4");
            }
        });

        binding.five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickNum("5");
            }
        });
        binding.six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickNum("6");
            }
        });
        binding.seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickNum("7");
            }
        });
        binding.eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickNum("8");
            }
        });
        binding.nine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickNum("9");
            }
        });
        binding.zero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickNum("0");
            }
        });

        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickDelete();
            }
        });
        // Closes without delivering any digits.
        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setCancelable(true);
    }

    /**
     * Clears the highest filled slot. For example, with slots 1,2,_,_ only second is cleared and
     * password becomes "1". An empty password returns at once, with no redraw.
     */
    public void onClickDelete(){
        if(password.equals("")){
            return;
        }
        if(!fourth.equals("")){
            fourth = "";
        }else if(!third.equals("")){
            third ="";
        }else if(!second.equals("")){
            second = "";
        }else{
            first ="";
        }
        inputPassword();

    }
    /**
     * For example, with slots 7,3,_,_ pressing 5 sets third, and password becomes "735". The final
     * else writes fourth, which completes the PIN.
     */
    public void onClickNum(String num){
        if(first.equals("")){
            first = num;
        }else if(second.equals("")){
            second =num;
        }else if(third.equals("")){
            third = num;
        }else{
            fourth = num;
        }
        inputPassword();
        // Each slot is a single-character string, so a length of 4 means every slot is filled.
        if(password.length() ==4) {
            // The listener runs before dismiss. Slots are not cleared, so showing the same
            // instance again starts with all four digits filled.
            listener.onClick(first, second, third, fourth);
            dismiss();
        }

    }
    /**
     * Must run after any slot change, because both the visible boxes and password are derived from
     * the slots here.
     */
    public void inputPassword(){

        binding.firstPassword.setText(first);
        binding.secondPassword.setText(second);
        binding.thirdPassword.setText(third);
        binding.fourthPassword.setText(fourth);
        password = first+second+third+fourth;

    }
}
