/*
 * Forwards tab selections from a Material TabLayout to a usage fragment, passing the selected
 * tab's position to its showTab method.
 */
package app.costs;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

public final class CallbackAdapter implements TabLayout.OnTabSelectedListener {
	
	public final int type;
	
	public final Fragment target;
	
	public CallbackAdapter(int type, Fragment target) {
		this.type = type;
		this.target = target;
	}
	
	private void onFirstEvent(TabLayout.Tab event) {
	}
	
	private void onSecondEvent(TabLayout.Tab event) {
	}
	
	@Override
	public void onTabSelected(TabLayout.Tab event) {
		// Type 0 casts target to ElectricityUsageFragment and any other type casts it to
		// GasUsageFragment, so a mismatched target throws ClassCastException on selection.
		switch (type) {
			case 0:
				((ElectricityUsageFragment)target).showTab(
						event.getPosition()
				);
				break;
			default:
				((GasUsageFragment)target).showTab(
						event.getPosition()
				);
		}
	}
	
	@Override
	public void onTabUnselected(TabLayout.Tab event) {
		event.getClass();
	}
	
	@Override
	public void onTabReselected(TabLayout.Tab event) {
	}
}
