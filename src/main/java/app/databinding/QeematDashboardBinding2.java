/*
 * Fills a dashboard of counters from one QeematResponse. setQeematResponse stores the response and
 * sets flag 0x1, invalidateAll sets 0x2, and executeBindings, scheduled through requestRebind,
 * turns eleven int counts into text with Integer.toString and writes them, along with the
 * fine-collection string, into twelve text views. The constructor takes a 34-slot array from
 * mapBindings and passes the date inputs, two cross images, the search image, eleven row layouts,
 * a spinner and the twelve text views to the base class. The flags are touched only under the
 * instance lock, while the views are written outside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources.ids.Ids;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.QeematResponse;

public final class QeematDashboardBinding2
        extends QeematBaseBinding {

    public QeematDashboardBinding2(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root RelativeLayout, slots 1 to 12 are the text views found by their
        // binding tags, and slots 13 to 33 come from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, viewIds));
    }

    // Receives the views collected once by mapBindings.
    private QeematDashboardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[18],
                (ImageView) bindings[20],
                (EditText) bindings[19],
                (EditText) bindings[17],
                (AppCompatImageView) bindings[21],
                (LinearLayout) bindings[30],
                (LinearLayout) bindings[29],
                (LinearLayout) bindings[27],
                (LinearLayout) bindings[26],
                (LinearLayout) bindings[24],
                (LinearLayout) bindings[32],
                (LinearLayout) bindings[33],
                (LinearLayout) bindings[23],
                (LinearLayout) bindings[31],
                (LinearLayout) bindings[22],
                (LinearLayout) bindings[28],
                (Spinner) bindings[16],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[11],
                (TextView) bindings[4],
                (TextView) bindings[12],
                (TextView) bindings[2],
                (TextView) bindings[10],
                (TextView) bindings[1],
                (TextView) bindings[7]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Besides the root, only the twelve text views that executeBindings writes have their tags
        // cleared.
        txtDashboardValue0Title10.setTag(null);
        txtDashboardValue0Title11.setTag(null);
        txtDashboardValue0Title12.setTag(null);
        txtDashboardValue0Title2.setTag(null);
        txtDashboardValue0Title3.setTag(null);
        txtDashboardValue0Value.setTag(null);
        txtDashboardValue10.setTag(null);
        txtDashboardValue11.setTag(null);
        txtDashboardValue1Value1.setTag(null);
        txtDashboardValue2.setTag(null);
        txtDashboardValue3.setTag(null);
        txtDashboardValue4.setTag(null);
        root.setTag(Ids.dataBinding, this);
        invalidateAll();
    }

    /**
     * Keys are view resource ids and values are slots; entries need not be in slot order, and each
     * value must stay below the 34 slots passed to mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.RLBY, 13);
        viewIds.put(R.id.QeematDashboardPersonal, 15);
        viewIds.put(R.id.textView3, 14);
        viewIds.put(R.id.llMagistrate, 25);
        viewIds.put(R.id.spinnerTehsil, 16);
        viewIds.put(R.id.llTotal, 22);
        viewIds.put(R.id.llWarning, 28);
        viewIds.put(R.id.llShopSealed, 31);
        viewIds.put(R.id.llIrrelevant, 32);
        viewIds.put(R.id.llOthers, 33);
        viewIds.put(R.id.etfromDate, 17);
        viewIds.put(R.id.crossFrom, 18);
        viewIds.put(R.id.etToDate, 19);
        viewIds.put(R.id.crossTo, 20);
        viewIds.put(R.id.imgeSearch, 21);
        viewIds.put(R.id.llResolved, 23);
        viewIds.put(R.id.llInProgress, 24);
        viewIds.put(R.id.llFineCollection, 26);
        viewIds.put(R.id.llFine, 27);
        viewIds.put(R.id.llFIR, 29);
        viewIds.put(R.id.llArrest, 30);
    }

    /**
     * Bit 0x1 marks a new response and bit 0x2 a full invalidation; the -1 start value is replaced
     * by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still
                    // passes the 0x3 mask, so every view is rewritten on the next pass.
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit, including the -1 the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setQeematResponse(QeematResponse qeematResponse) {
        // notifyChange tells observers of this binding that its properties changed, and
        // requestRebind then schedules executeBindings.
        this.qeematResponse = qeematResponse;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setQeematResponse arriving during the
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String qeematResponseFinecollection = null;
        java.lang.String javaLangIntegerToStringQeematResponseMagistrates = null;
        java.lang.String javaLangIntegerToStringQeematResponseWarning = null;
        java.lang.String javaLangIntegerToStringQeematResponseShopsealed = null;
        java.lang.String javaLangIntegerToStringQeematResponseArrest = null;
        java.lang.String javaLangIntegerToStringQeematResponseTotal = null;
        java.lang.String javaLangIntegerToStringQeematResponseIrrelevant = null;
        java.lang.String javaLangIntegerToStringQeematResponseResolved = null;
        java.lang.String javaLangIntegerToStringQeematResponsePending = null;
        java.lang.String javaLangIntegerToStringQeematResponseOther = null;
        java.lang.String javaLangIntegerToStringQeematResponseFine = null;
        java.lang.String javaLangIntegerToStringQeematResponseFir = null;

        // The response is read once into a local, so all twelve views in one pass come from the
        // same object.
        QeematResponse qeematResponse = this.qeematResponse;
        // Both 0x1 and 0x2 fall in this mask, so any pending change recomputes all twelve strings
        // at once.
        if ((dirtyFlags & 0x3L) != 0) {
                    // Each counter is an int turned into text with Integer.toString, so a total of
                    // 57 shows as "57" on txtDashboardValue3; the fine collection is already a
                    // String and is handed to setText as it is.
                    int qeematResponseMagistrates = 0;
                    int qeematResponseWarning = 0;
                    int qeematResponseShopsealed = 0;
                    int qeematResponseArrest = 0;
                    int qeematResponseTotal = 0;
                    int qeematResponseIrrelevant = 0;
                    int qeematResponseResolved = 0;
                    int qeematResponsePending = 0;
                    int qeematResponseOther = 0;
                    int qeematResponseFine = 0;
                    int qeematResponseFir = 0;

                    // When the response is null, each int counter stays 0 and is shown as "0", for
                    // example txtDashboardValue3 shows "0". Fine collection stays null.
                    if (qeematResponse != null) {
                        // read qeematResponse.finecollection
                        qeematResponseFinecollection = qeematResponse.getFinecollection();
                        // read qeematResponse.magistrates
                        qeematResponseMagistrates = qeematResponse.getMagistrates();
                        // read qeematResponse.warning
                        qeematResponseWarning = qeematResponse.getWarning();
                        // read qeematResponse.shopsealed
                        qeematResponseShopsealed = qeematResponse.getShopsealed();
                        // read qeematResponse.arrest
                        qeematResponseArrest = qeematResponse.getArrest();
                        // read qeematResponse.total
                        qeematResponseTotal = qeematResponse.getTotal();
                        // read qeematResponse.irrelevant
                        qeematResponseIrrelevant = qeematResponse.getIrrelevant();
                        // read qeematResponse.resolved
                        qeematResponseResolved = qeematResponse.getResolved();
                        // read qeematResponse.pending
                        qeematResponsePending = qeematResponse.getPending();
                        // read qeematResponse.other
                        qeematResponseOther = qeematResponse.getOther();
                        // read qeematResponse.fine
                        qeematResponseFine = qeematResponse.getFine();
                        // read qeematResponse.fir
                        qeematResponseFir = qeematResponse.getFir();
                    }


                    // read Integer.toString(qeematResponse.magistrates)
                    javaLangIntegerToStringQeematResponseMagistrates = Integer.toString(qeematResponseMagistrates);
                    // read Integer.toString(qeematResponse.warning)
                    javaLangIntegerToStringQeematResponseWarning = Integer.toString(qeematResponseWarning);
                    // read Integer.toString(qeematResponse.shopsealed)
                    javaLangIntegerToStringQeematResponseShopsealed = Integer.toString(qeematResponseShopsealed);
                    // read Integer.toString(qeematResponse.arrest)
                    javaLangIntegerToStringQeematResponseArrest = Integer.toString(qeematResponseArrest);
                    // read Integer.toString(qeematResponse.total)
                    javaLangIntegerToStringQeematResponseTotal = Integer.toString(qeematResponseTotal);
                    // read Integer.toString(qeematResponse.irrelevant)
                    javaLangIntegerToStringQeematResponseIrrelevant = Integer.toString(qeematResponseIrrelevant);
                    // read Integer.toString(qeematResponse.resolved)
                    javaLangIntegerToStringQeematResponseResolved = Integer.toString(qeematResponseResolved);
                    // read Integer.toString(qeematResponse.pending)
                    javaLangIntegerToStringQeematResponsePending = Integer.toString(qeematResponsePending);
                    // read Integer.toString(qeematResponse.other)
                    javaLangIntegerToStringQeematResponseOther = Integer.toString(qeematResponseOther);
                    // read Integer.toString(qeematResponse.fine)
                    javaLangIntegerToStringQeematResponseFine = Integer.toString(qeematResponseFine);
                    // read Integer.toString(qeematResponse.fir)
                    javaLangIntegerToStringQeematResponseFir = Integer.toString(qeematResponseFir);
        }
        // Uses the same mask as the branch above, so the strings written here are the ones just
        // computed; TextViewBindingAdapter.setText leaves a view alone when its text already has
        // the same contents, so unchanged counters are not reset.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txtDashboardValue0Title10, javaLangIntegerToStringQeematResponseArrest);
            TextViewBindingAdapter.setText(this.txtDashboardValue0Title11, javaLangIntegerToStringQeematResponseFir);
            TextViewBindingAdapter.setText(this.txtDashboardValue0Title12, qeematResponseFinecollection);
            TextViewBindingAdapter.setText(this.txtDashboardValue0Title2, javaLangIntegerToStringQeematResponseFine);
            TextViewBindingAdapter.setText(this.txtDashboardValue0Title3, javaLangIntegerToStringQeematResponsePending);
            TextViewBindingAdapter.setText(this.txtDashboardValue0Value, javaLangIntegerToStringQeematResponseIrrelevant);
            TextViewBindingAdapter.setText(this.txtDashboardValue10, javaLangIntegerToStringQeematResponseMagistrates);
            TextViewBindingAdapter.setText(this.txtDashboardValue11, javaLangIntegerToStringQeematResponseOther);
            TextViewBindingAdapter.setText(this.txtDashboardValue1Value1, javaLangIntegerToStringQeematResponseResolved);
            TextViewBindingAdapter.setText(this.txtDashboardValue2, javaLangIntegerToStringQeematResponseShopsealed);
            TextViewBindingAdapter.setText(this.txtDashboardValue3, javaLangIntegerToStringQeematResponseTotal);
            TextViewBindingAdapter.setText(this.txtDashboardValue4, javaLangIntegerToStringQeematResponseWarning);
        }
    }
}
