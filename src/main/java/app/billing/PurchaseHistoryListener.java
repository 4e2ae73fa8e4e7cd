/*
 * Adapts the one-argument a callback of b_2 into BillingDataSource.handleBillingResult, pairing
 * each result with the j_2 fixed at construction.
 */
package app.billing;

import com.lorvavik.rsaggarwalclass7mathsolution.billing.BillingDataSource;

import d.a.a.a.b_2;
import d.a.a.a.g_2;
import d.a.a.a.j_2;

/** Forwards {@link b_2} callbacks to the {@link BillingDataSource}. */
public final class PurchaseHistoryListener implements b_2 {
  public final BillingDataSource dataSource;
  public final j_2 callback;

  public PurchaseHistoryListener(BillingDataSource dataSource, j_2 callback) {
    this.dataSource = dataSource;
    this.callback = callback;
  }

  @Override
  public final void a(g_2 billingResult) {
    // The stored callback goes first, the result passes through unchanged, and nothing is cached.
    dataSource.handleBillingResult(callback, billingResult);
  }
}
