/*
 * Binds a ProductDetailViewModel to the product detail screen and routes the purchase button's
 * click back to it. Each of the view model's six observable fields (using date, image, price,
 * description, area, name) has its own bit in a 64-bit dirty mask, and a change notification on a
 * field sets its bit. Setting a new view model or invalidating everything sets a bit that every
 * read mask also contains. executeBindings takes and clears the mask under the lock, then re-reads
 * and re-registers only the fields whose mask matches. It then writes those values into the views.
 * The included toolbar binding is invalidated, checked for pending work, rebound and given the
 * lifecycle owner along with this one.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click-callback listener so the single OnClickListener built in the constructor
 * can hand clicks back to _internalCallbackOnClick.
 */
public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding implements com.fenlalin.coinsinger.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 20 slots of the bindings array; the root at slot 0 includes the toolbar
        // layout, whose binding is placed in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_top_action_bar_view"},
            new int[] {9},
            new int[] {com.fenlalin.coinsinger.R.layout.toolbar_top_action_bar_view});
        // Views that have ids but no bound values, placed in slots 10 to 19 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.top_dash_line, 10);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.product_image_bottom_dash_line, 11);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.product_price_title, 12);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.product_price_coin_img, 13);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.price_bottom_dash_line, 14);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.product_change_title, 15);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.change_bottom_dash_line, 16);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.product_usingdate_title, 17);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.usingdate_bottom_dash_line, 18);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.product_description_title, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback110;

    public ActivityProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-element array whose indices must agree with sIncludes,
        // sViewsWithIds and the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable local fields, ids 0 to 6 in onFieldChange. Each cast takes
        // its view from a fixed slot, e.g. the purchase button from slot 8 and the toolbar binding
        // from slot 9.
        super(bindingComponent, root, 7
            , (com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            );
        setContainedBinding(this.actionBar);
        // Clears the layout tags that mapBindings used to find the bound views.
        this.getProductBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.poductSubtitle.setTag(null);
        this.poductTitle.setTag(null);
        this.productChange.setTag(null);
        this.productDescription.setTag(null);
        this.productImage.setTag(null);
        this.productPrice.setTag(null);
        this.productUsingdate.setTag(null);
        // Stores this binding on the root view so bind(view) can later return it.
        setRootTag(root);
        // listeners
        mCallback110 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 1);
        // Runs last, after all fields are set, so the first executeBindings writes every value and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x100 is part of every mask tested in
                // executeBindings, so this one bit makes every block run.
                mDirtyFlags = 0x100L;
        }
        // The toolbar keeps its own dirty mask, so it has to be invalidated separately.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the vm variable id; any other id returns false so the caller learns it was not
        // handled.
        if (7 == variableId) {
            setVm((com.fenlalin.coinsinger.viewmodel.ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlalin.coinsinger.viewmodel.ProductDetailViewModel Vm) {
        // Written outside the lock; executeBindings and the click callback each copy mVm into a
        // local once.
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 is in every field mask (0x182 to 0x1c0), so a new view model makes all six
            // fields be read and registered again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar sees the same lifecycle as this binding.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 1 to 6 are the view model's fields,
        // 0 is the toolbar; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding) object, fieldId);
            case 1 :
                return onChangeVmProductUsingDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmProductImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeVmProductPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmProductDetailDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmProductArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmProductName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the all-properties id; changes to any other single property are ignored and
     * return false.
     */
    private boolean onChangeActionBar(com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler ORs its own bit from the flag table and returns true so a rebind follows. E.g.
     * a price change sets 0x8, which matches only mask 0x188, so just the price text is refreshed.
     */
    private boolean onChangeVmProductUsingDate(androidx.databinding.ObservableField<java.lang.String> VmProductUsingDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProductImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmProductImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProductPrice(androidx.databinding.ObservableField<java.lang.String> VmProductPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProductDetailDesc(androidx.databinding.ObservableField<java.lang.String> VmProductDetailDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProductArea(androidx.databinding.ObservableField<java.lang.String> VmProductArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProductName(androidx.databinding.ObservableField<java.lang.String> VmProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives while binding
        // runs sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmProductUsingDateGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmProductImage = null;
        android.graphics.drawable.Drawable vmProductImageGet = null;
        java.lang.String vmProductPriceGet = null;
        com.fenlalin.coinsinger.viewmodel.ProductDetailViewModel vm = mVm;
        java.lang.String vmProductDetailDescGet = null;
        java.lang.String vmProductAreaGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmProductArea = null;
        androidx.databinding.ObservableField<java.lang.String> vmProductUsingDate = null;
        androidx.databinding.ObservableField<java.lang.String> vmProductPrice = null;
        androidx.databinding.ObservableField<java.lang.String> vmProductDetailDesc = null;
        java.lang.String vmProductNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmProductName = null;

        // 0x1fe covers bits 1 to 8, so a change to the toolbar alone (bit 0) skips all view model
        // reads.
        if ((dirtyFlags & 0x1feL) != 0) {


            // Each block gets the observable from vm (null when vm is null) and re-registers it
            // under its local id, which moves the listener off any observable from a replaced view
            // model. Then it reads the value. E.g. after setVm the mask is 0x80, and 0x80 & 0x182
            // is non-zero, so the using date is read again.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.productUsingDate
                        vmProductUsingDate = vm.getProductUsingDate();
                    }
                    updateRegistration(1, vmProductUsingDate);


                    if (vmProductUsingDate != null) {
                        // read vm.productUsingDate.get()
                        vmProductUsingDateGet = vmProductUsingDate.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.productImage
                        vmProductImage = vm.getProductImage();
                    }
                    // The image observable itself is kept, not just its value, because
                    // bindProductImage takes the ObservableField.
                    updateRegistration(2, vmProductImage);


                    if (vmProductImage != null) {
                        // read vm.productImage.get()
                        vmProductImageGet = vmProductImage.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.productPrice
                        vmProductPrice = vm.getProductPrice();
                    }
                    updateRegistration(3, vmProductPrice);


                    if (vmProductPrice != null) {
                        // read vm.productPrice.get()
                        vmProductPriceGet = vmProductPrice.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.productDetailDesc
                        vmProductDetailDesc = vm.getProductDetailDesc();
                    }
                    updateRegistration(4, vmProductDetailDesc);


                    if (vmProductDetailDesc != null) {
                        // read vm.productDetailDesc.get()
                        vmProductDetailDescGet = vmProductDetailDesc.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.productArea
                        vmProductArea = vm.getProductArea();
                    }
                    updateRegistration(5, vmProductArea);


                    if (vmProductArea != null) {
                        // read vm.productArea.get()
                        vmProductAreaGet = vmProductArea.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.productName
                        vmProductName = vm.getProductName();
                    }
                    updateRegistration(6, vmProductName);


                    if (vmProductName != null) {
                        // read vm.productName.get()
                        vmProductNameGet = vmProductName.get();
                    }
            }
        }
        // Bit 0x100 is set only by invalidateAll, so the listener is attached after construction
        // and on each full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {

            this.getProductBtn.setOnClickListener(mCallback110);
        }
        // The same area value fills both the subtitle and the change text views.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poductSubtitle, vmProductAreaGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productChange, vmProductAreaGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poductTitle, vmProductNameGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productDescription, vmProductDetailDescGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                // Gets the ObservableField, which is null when there is no view model.
                com.fenlalin.coinsinger.viewmodel.ProductDetailViewModel.bindProductImage(this.productImage, vmProductImage);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, vmProductPriceGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productUsingdate, vmProductUsingDateGet);
        }
        // Runs the toolbar's own pending bindings after this binding's views are set.
        executeBindingsOn(actionBar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.fenlalin.coinsinger.viewmodel.ProductDetailViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onClickPurchase();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): vm.productUsingDate
        flag 2 (0x4L): vm.productImage
        flag 3 (0x8L): vm.productPrice
        flag 4 (0x10L): vm.productDetailDesc
        flag 5 (0x20L): vm.productArea
        flag 6 (0x40L): vm.productName
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
