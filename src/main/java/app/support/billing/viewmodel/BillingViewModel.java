/*
 * Reports to the subscriptions screen whether the user holds a purchase, read from the purchases
 * LiveData of the SkuObserver's billingDataSource. Factory builds the model with that SkuObserver,
 * because the constructor needs one.
 */
package app.support.billing.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.support.SkuObserver;

/** The subscriptions screen's link to billing. */
public class BillingViewModel extends ViewModel {
    public final SkuObserver skuObserver;

    public BillingViewModel(SkuObserver skuObserver) {
        this.skuObserver = skuObserver;
    }

    /** True once a purchase of any plan is bought and acknowledged. */
    public LiveData<Boolean> isSubscribed() {
        // Each new purchases value becomes true when it is non-null.
        return b.a.b.a.c_2.Y(skuObserver.billingDataSource.purchases, purchase -> purchase != null);
    }

    public static class Factory implements ViewModelProvider.Factory {
        public final SkuObserver skuObserver;

        public Factory(SkuObserver skuObserver) {
            this.skuObserver = skuObserver;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Class.cast throws ClassCastException if modelClass is neither BillingViewModel nor
            // one of its supertypes.
            return modelClass.cast(new BillingViewModel(skuObserver));
        }
    }
}
