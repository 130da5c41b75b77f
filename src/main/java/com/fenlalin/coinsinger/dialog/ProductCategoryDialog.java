/*
 * A bottom sheet that lists product categories and, once one is selected, the brands under it.
 * Tapping a category toggles it as the single selection, redraws the old and new rows, and either
 * builds a brand adapter for that category or clears the brand list. Tapping a brand opens the
 * product list screen with both positions and closes the sheet. If the shared category list is
 * empty, the sheet shows a toast and dismisses straight away.
 */
package com.fenlalin.coinsinger.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.ProductListActivity;
import com.fenlalin.coinsinger.adapter.ProductBrandAdapter;
import com.fenlalin.coinsinger.adapter.ProductCategoryAdapater;
import com.fenlalin.coinsinger.databinding.DialogProductCategoryBinding;
import com.fenlalin.coinsinger.util.Constants;

public class ProductCategoryDialog extends BottomSheetDialogFragment {
    DialogProductCategoryBinding binding;
    Context context;
    String type;
    ProductCategoryAdapater adapater;
    ProductBrandAdapter brandAdapater;

    /**
     * Index of the selected category row, or -1 when nothing is selected; at most one row is
     * selected at a time.
     */
    int selectCategoryPosition = -1;
    String categoryNextPage = "1";

    /**
     * Context and type are stored in plain fields, not in the arguments Bundle. Type is set only
     * when the fragment is built through this method; the context is taken again in
     * onActivityCreated.
     */
    public static ProductCategoryDialog newInstance(Context context, String type) {
        ProductCategoryDialog dialog = new ProductCategoryDialog();
        dialog.context = context;
        dialog.type = type;

        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated through data binding so onActivityCreated can fetch the same binding back from
        // the root view.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_product_category, container, false).getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getContext();
        setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, R.style.AppBottomSheetDialogTheme);

        binding = DataBindingUtil.getBinding(getView());

        setCancelable(false);

        // A zero change duration stops the item animator's cross-fade when a row is redrawn with
        // its new selected state.
        binding.listCategory.getItemAnimator().setChangeDuration(0);
        adapater = new ProductCategoryAdapater(getContext());
        adapater.setOnClickCategoryItems( // category position
                new OnClickCategoryItems() {
                    @Override
                    public void onClick(int position) {
                        // Tapping the selected row again clears the selection. For example,
                        // selecting row 2 and then row 2 again returns to -1 and removes the brand
                        // list.
                        if(selectCategoryPosition == position) {
                            selectCategoryPosition = -1;
                            adapater.setSelectPosition(selectCategoryPosition);
                        } else {
                            int lastSelectPosition = selectCategoryPosition;
                            selectCategoryPosition = position;

                            adapater.setSelectPosition(selectCategoryPosition);

                            // Redraws the previously selected row so it loses its highlight.
                            // Moving from row 1 to row 3 redraws row 1 here and row 3 below.
                            if(selectCategoryPosition != -1) {
                                adapater.notifyItemChanged(lastSelectPosition);
                            }
                        }

                        // The tapped row is redrawn in both branches, because its own selected
                        // state changed either way.
                        adapater.notifyItemChanged(position, null);

                        if(selectCategoryPosition == -1) {
                            // With no selection the brand list loses its rounded background and
                            // its adapter, so it shows nothing.
                            binding.listBrand.setBackground(null);
                            binding.listBrand.setAdapter(null);
                            brandAdapater = null;
                        } else {
                            binding.listBrand.setBackground(context.getResources().getDrawable(R.drawable.box_graya_round_10));

                            // A new brand adapter is built on each selection, keyed by the tapped
                            // category position.
                            brandAdapater = new ProductBrandAdapter(context, position);
                            brandAdapater.setOnClickBrandItems(
                                    new OnClickBrandItems() {
                                        @Override
                                        public void onClick(int categoryPosition, int brandPosition) { // brand position
                                            Intent intent = new Intent(context, ProductListActivity.class);
                                            intent.putExtra("product_category_position", categoryPosition);
                                            intent.putExtra("product_brand_position", brandPosition);
                                            // Opens the product list for the chosen category and
                                            // brand positions with request code 1113, then the
                                            // sheet dismisses itself.
                                            startActivityForResult(intent, 1113);
                                            dismiss();
                                        }
                                    });
                            binding.listBrand.setAdapter(brandAdapater);

                        }
                    }
                });

        binding.listCategory.setAdapter(adapater);

        binding.exitBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });

        // Checked after all the wiring is done: if the shared category list has zero entries, a
        // toast is shown and the sheet closes at once.
        if(Constants.productCategories.size() == 0) {
            Toast.makeText(context, context.getResources().getString(R.string.product_cateogry_after_later), Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    public interface OnClickCategoryItems {
        void onClick(int categoryPosition);
    }
    public interface OnClickBrandItems {
        void onClick(int categoryPosition, int brandPosition);
    }
}
