/*
 * Binds the add button, shop RecyclerView and search field of ShopListActivity by id and clears
 * them on unbind.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

public class ShopListActivity$$ViewBinder<T extends ShopListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.AddShop = (Button) finder.findRequiredView(source, R.id.AddShop, "field 'AddShop'");
    target.rvShopList = (RecyclerView) finder.findRequiredView(source, R.id.rv_shoplist, "field 'rvShopList'");
    // The field is named etSearchSop while the layout id is etSearchShop. Both spellings must stay
    // as they are for the lookup and the activity field to line up.
    target.etSearchSop = (EditText) finder.findRequiredView(source, R.id.etSearchShop, "field 'etSearchSop'");
  }

  @Override
  public void unbind(T target) {
    target.AddShop = null;
    target.rvShopList = null;
    target.etSearchSop = null;
  }
}
