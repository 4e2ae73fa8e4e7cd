package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.support.SkuObserver;

import c.q.s;

/** The home screen's link to billing: whether the user is premium. */
public class MainViewModel extends ViewModel {
    public final SkuObserver billing;
    public final s<Boolean> isPremium = new s<>();

    public MainViewModel(SkuObserver billing) {
        this.billing = billing;
        // A purchase reaches purchases only once it is bought and acknowledged.
        isPremium.m(billing.billingDataSource.purchases, purchase -> isPremium.k(purchase != null));
    }

    public s<Boolean> getIsPremium() {
        return isPremium;
    }

    public static class Factory implements ViewModelProvider.Factory {
        public final SkuObserver skuObserver;

        public Factory(SkuObserver skuObserver) {
            this.skuObserver = skuObserver;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return modelClass.cast(new MainViewModel(skuObserver));
        }
    }
}
