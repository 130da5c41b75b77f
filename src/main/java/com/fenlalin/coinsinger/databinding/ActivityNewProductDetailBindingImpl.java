/*
 * Binds the new product detail screen to a NewProductDetailViewModel: mapBindings finds the
 * layout's views once, the vm's six ObservableField<String> values are watched, and their values
 * are pushed into text views and an image view. Each watched field and the vm itself own one bit
 * in mDirtyFlags. Change notifications set bits under the object lock, and executeBindings takes
 * and clears them, re-reading only the fields whose own bit, the vm bit or the full-refresh bit is
 * set. Invalidation, pending checks, lifecycle owner and execution are all forwarded to the
 * included toolbar binding. A click on the purchase button reaches the vm through
 * _internalCallbackOnClick.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNewProductDetailBindingImpl extends ActivityNewProductDetailBinding implements com.fenlalin.coinsinger.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings where included layouts go: 20 slots in all, and the root at slot 0
     * contains the toolbar layout, whose binding is stored in slot 9 and later cast to
     * ToolbarTopActionBarViewBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to slots 10 to 19, so mapBindings can
     * place them by id; the views that do have expressions are found through layout tags, which
     * the constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_top_action_bar_view"},
            new int[] {9},
            new int[] { com.fenlalin.coinsinger.R.layout.toolbar_top_action_bar_view});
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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback;

    /**
     * Public entry point: mapBindings walks the root's view tree once into a 20-element array
     * indexed by slot, and the private constructor then unpacks that array.
     */
    public ActivityNewProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityNewProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding can register: 0 for the toolbar and
        // 1 to 6 for the vm fields, the same numbers onFieldChange switches on. The arguments
        // follow the base class's parameter order rather than slot order, so bindings[8] is the
        // purchase button and bindings[16] an image.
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
        // Links the toolbar binding to this one as its container, so a rebind request from the
        // toolbar is passed up and run through this binding's executeBindings.
        setContainedBinding(this.actionBar);
        // Clearing each tag removes the layout marker that mapBindings used to locate the bound
        // view.
        this.getProductBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.poductSubtitle.setTag(null);
        this.poductTitle.setTag(null);
        this.productChange.setTag(null);
        this.productDescription.setTag(null);
        this.productImage.setTag(null);
        this.productPrice.setTag(null);
        this.productUsingdate.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        callback = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, no text is shown and the button has no
        // listener.
        invalidateAll();
    }

    /**
     * Assigning 0x100 instead of OR-ing discards any other pending bits. This loses nothing,
     * because every mask in executeBindings includes 0x100, so the next pass re-reads all six
     * fields and re-attaches the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    /**
     * True while either this binding or the included toolbar binding still has changes that
     * executeBindings has not applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 7, the id setVm reports through notifyPropertyChanged, is accepted; any
     * other id returns false and leaves the binding unchanged. Passing a
     * non-NewProductDetailViewModel object for id 7 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setVm((com.fenlalin.coinsinger.viewmodel.NewProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the vm first, then sets bit 0x80, which is in every field mask. The next pass
     * therefore re-reads all six fields from the new vm and moves the observer registrations away
     * from the old vm's fields.
     */
    @Override
    public void setVm(@Nullable com.fenlalin.coinsinger.viewmodel.NewProductDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * The toolbar binding gets the same owner, so both follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the slot number that updateRegistration assigned: 0 toolbar, 1 using date, 2
     * image, 3 price, 4 description, 5 area, 6 name. Unknown slots return false, so no rebind is
     * scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding) object, fieldId);
            case 1 :
                return onChangeVmProductUsingDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmProductImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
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
     * Each onChange handler sets its own bit only when fieldId is 0, which an observable uses for
     * a change to the object as a whole; any other property id returns false. Bit 0x1 appears in
     * no mask in executeBindings, so a toolbar change alone leads only to
     * executeBindingsOn(actionBar).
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
     * Example: a new date string in vm.productUsingDate sets 0x2, which passes only the 0x182
     * checks in executeBindings and refreshes only productUsingdate.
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
    private boolean onChangeVmProductImage(androidx.databinding.ObservableField<java.lang.String> VmProductImage, int fieldId) {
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

    /**
     * Copying and zeroing the flags inside the lock means that a change arriving while views are
     * being updated sets a fresh bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local stays null unless its mask is hit, and the view writes below use the same
        // masks, so a view receives null only when the vm or its field is itself null.
        java.lang.String vmProductUsingDateGet = null;
        java.lang.String vmProductImageGet = null;
        java.lang.String vmProductPriceGet = null;
        java.lang.String vmProductDetailDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmProductArea = null;
        java.lang.String vmProductAreaGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmProductUsingDate = null;
        androidx.databinding.ObservableField<java.lang.String> vmProductImage = null;
        androidx.databinding.ObservableField<java.lang.String> vmProductPrice = null;
        androidx.databinding.ObservableField<java.lang.String> vmProductDetailDesc = null;
        androidx.databinding.ObservableField<java.lang.String> vmProductName = null;
        java.lang.String vmProductNameGet = null;
        com.fenlalin.coinsinger.viewmodel.NewProductDetailViewModel vm = mVm;

        // 0x1fe covers bits 1 to 8, every bit except the toolbar's, so all reading is skipped when
        // only the toolbar changed.
        if ((dirtyFlags & 0x1feL) != 0) {


            // Each field's mask is its own bit plus 0x80 (vm replaced) and 0x100 (full refresh);
            // for example, 0x182 = 0x100 + 0x80 + 0x2. If vm is null, the field stays null, the
            // slot is unregistered and the view gets null text.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.productUsingDate
                        vmProductUsingDate = vm.getProductUsingDate();
                    }
                    // Registering again on each pass points slot 1 at whichever ObservableField
                    // the vm currently returns, replacing the previous registration if the object
                    // differs.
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
            // 0x1a0 = 0x100 + 0x80 + 0x20; the area value read here feeds two views below.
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
        // Only a full refresh attaches the click listener; 0x80 is not in this mask, so setVm
        // alone does not re-attach it.
        if ((dirtyFlags & 0x100L) != 0) {

            this.getProductBtn.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The same area string is shown in both the subtitle and productChange.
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

            // The vm's static image binder receives the ObservableField itself, which may be null,
            // rather than its current string.
            com.fenlalin.coinsinger.viewmodel.NewProductDetailViewModel.bindNewProductImage(this.productImage, vmProductImage);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, vmProductPriceGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productUsingdate, vmProductUsingDateGet);
        }
        // The toolbar's pending bindings run last on every pass, whether or not any bit of this
        // binding was set.
        executeBindingsOn(actionBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.fenlalin.coinsinger.viewmodel.NewProductDetailViewModel vm = mVm;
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
