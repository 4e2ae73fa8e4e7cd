/*
 * Adapts the two-argument a callback of i_2 into BillingDataSource.handleBillingResponse, always
 * passing the j_2 fixed at construction ahead of the result and the string.
 */
package app.billing;

import com.lorvavik.rsaggarwalclass7mathsolution.billing.BillingDataSource;

import d.a.a.a.g_2;
import d.a.a.a.i_2;
import d.a.a.a.j_2;

/** Forwards {@link i_2} callbacks to the {@link BillingDataSource}. */
public final class BillingResponseListener implements i_2 {
  public final BillingDataSource dataSource;
  public final j_2 callback;

  public BillingResponseListener(BillingDataSource dataSource, j_2 callback) {
    this.dataSource = dataSource;
    this.callback = callback;
  }

  @Override
  public final void a(g_2 billingResult, String responseCode) {
    // Each result is handed on unchanged and at once, and nothing is kept between calls.
    dataSource.handleBillingResponse(callback, billingResult, responseCode);
  }
}
