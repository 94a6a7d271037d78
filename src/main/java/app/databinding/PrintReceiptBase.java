/*
 * Declares the views of a printable receipt screen: a Button, a QR ImageView, two LinearLayouts
 * and fourteen TextViews, with no data variable. The abstract base only stores what a subclass
 * constructor passes in, so the subclass decides which inflated view fills each field.
 * PumpReceiptBinding fills them from its id table.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PrintReceiptBase extends ViewDataBinding {


    public final android.widget.Button bluetoothButton;
    public final android.widget.TextView certificateNoText;
    public final android.widget.TextView certifyText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView districtNameText;
    public final android.widget.TextView dueDateText;
    public final android.widget.TextView inspectorNameText;
    public final android.widget.TextView inspectorStampText;
    /**
     * qrImage is stored as a plain ImageView; nothing in this class sets its content.
     */
    public final android.widget.ImageView qrImage;
    public final android.widget.LinearLayout govtChargesLayout;
    public final android.widget.LinearLayout totalAmountLayout;
    public final android.widget.TextView noOfNozzlesText;
    public final android.widget.TextView ownerNameText;
    public final android.widget.TextView paidByText;
    public final android.widget.TextView petrolPumpNameText;
    public final android.widget.TextView pumpAddressText;
    public final android.widget.TextView totalText;
    public final android.widget.TextView totalAmountText;

    /**
     * Fourteen parameters share the type TextView, so a swapped pair in the subclass call would
     * still compile but, for example, put the date view into certificateNoText. The argument order
     * must match this list exactly.
     */
    public PrintReceiptBase(
        Object bindingComponent, View root, android.widget.Button bluetoothButton, android.widget.TextView certificateNoText, android.widget.TextView certifyText, android.widget.TextView dateText, android.widget.TextView districtNameText, android.widget.TextView dueDateText, android.widget.TextView inspectorNameText, android.widget.TextView inspectorStampText, android.widget.ImageView qrImage, android.widget.LinearLayout govtChargesLayout, android.widget.LinearLayout totalAmountLayout, android.widget.TextView noOfNozzlesText, android.widget.TextView ownerNameText, android.widget.TextView paidByText, android.widget.TextView petrolPumpNameText, android.widget.TextView pumpAddressText, android.widget.TextView totalText, android.widget.TextView totalAmountText) {
        // Zero local observable fields, matching the absence of any variable to observe.
        super(bindingComponent, root, 0);
        // Each field is final and assigned once, so a binding keeps the same view objects for its
        // lifetime.
        this.bluetoothButton = bluetoothButton;
        
        this.certificateNoText = certificateNoText;
        
        this.certifyText = certifyText;
        
        this.dateText = dateText;
        
        this.districtNameText = districtNameText;
        
        this.dueDateText = dueDateText;
        
        this.inspectorNameText = inspectorNameText;
        
        this.inspectorStampText = inspectorStampText;
        
        this.qrImage = qrImage;
        
        this.govtChargesLayout = govtChargesLayout;
        
        this.totalAmountLayout = totalAmountLayout;
        
        this.noOfNozzlesText = noOfNozzlesText;
        
        this.ownerNameText = ownerNameText;
        
        this.paidByText = paidByText;
        
        this.petrolPumpNameText = petrolPumpNameText;
        
        this.pumpAddressText = pumpAddressText;
        
        this.totalText = totalText;
        
        this.totalAmountText = totalAmountText;
        
    }

}
