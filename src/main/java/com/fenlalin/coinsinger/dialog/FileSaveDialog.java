package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.fenlalin.coinsinger.R;

/**
 * Confirms saving under the original name with " highlight" appended, and returns that name
 * through a Message.
 */
public class FileSaveDialog extends Dialog
{
    private String      filename;           // Name sent back when saving.
    private String      mOriginalName;      // Name of the originally selected file.
    private Message     mResponse;


    /**
     * Class constructor.  This displays a dialog which confirms saving
     * under the original name followed by " highlight".
     *
     * @param originalName     the loaded file's name.
     * @param response         message that receives the filename on save.
     * @param isHighlight      whether to show the highlight save texts.
     */
    public FileSaveDialog( Context context, Resources resources, String originalName, Message response, boolean isHighlight )
    {
        super( context );
        // The layout must be set before any findViewById call, or those calls return null.
        setContentView( R.layout.file_save_dialog );

        mOriginalName = originalName;
        setFilenameEditBoxFromName();

        TextView saveButton   = findViewById( R.id.save );
        saveButton.setOnClickListener( saveListener );

        TextView cancelButton = findViewById( R.id.cancel );
        cancelButton.setOnClickListener( cancelListener );

        // When false, the title, message and save label keep the layout's own text.
        if(isHighlight) {
            TextView titleView = findViewById(R.id.title);
            TextView messageView = findViewById(R.id.message);

            titleView.setText(context.getResources().getString(R.string.highlight_save_dialog_title));
            messageView.setText(context.getResources().getString(R.string.highlight_save_dialog_content));
            saveButton.setText(context.getResources().getString(R.string.save));
        }

        mResponse = response;
    }


    /**
     * Overrides all three texts, including the ones set by the constructor for the highlight case.
     */
    public void setTextView(String title,String content,String btn){
        TextView titleView = findViewById(R.id.title);
        TextView messageView = findViewById(R.id.message);
        TextView saveView   = findViewById( R.id.save );

        titleView.setText(title);
        messageView.setText(content);
        saveView.setText(btn);
    }

    private void setFilenameEditBoxFromName()
    {
        // For example, "song" becomes "song highlight". A null name becomes "null highlight"
        // through string concatenation.
        filename    = mOriginalName + " highlight";
    }


    /*
     *  onClick() for the "cancel" button.
     */
    private View.OnClickListener cancelListener = new View.OnClickListener() {
        public void onClick(View v)      { dismiss();                       }
    };

    /*
     *  onClick() for the "Save" button.
     */
    private View.OnClickListener saveListener = new View.OnClickListener() {
        public void onClick(View v)
        {
            // The Message is queued to its target once. Dismissing right after keeps the save a
            // single send of that Message.
            mResponse.obj = filename;
            mResponse.sendToTarget();
            FileSaveDialog.this.dismiss();
        }
    };
}
