package app.costs;

import tabs.TabItem;
import tabs.TabSelectionListener;

import ui.ScreenFragment;

public final class CallbackAdapter implements TabSelectionListener {
	
	public final int type;
	
	public final ScreenFragment target;
	
	public CallbackAdapter(int type, ScreenFragment target) {
		this.type = type;
		this.target = target;
	}
	
	private void onFirstEvent(TabItem event) {
	}
	
	private void onSecondEvent(TabItem event) {
	}
	
	@Override
	public void onTabSelected(TabItem event) {
		// Type 0 targets ElectricityUsageFragment; any other type casts the target to
		// GasUsageFragment.
		switch (type) {
			case 0:
				((ElectricityUsageFragment)target).showTab(
						event.position
				);
				break;
			default:
				((GasUsageFragment)target).showTab(
						event.position
				);
		}
	}
	
	@Override
	public void onTabUnselected(TabItem event) {
		// This is only a null check; unselecting a tab does nothing else.
		event.getClass();
	}
	
	@Override
	public void onTabReselected(TabItem event) {
	}
}
