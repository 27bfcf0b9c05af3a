package renberix.com.dailyenglishconversation;

/**
 * One row of a topic or lesson list: its title and its icon's resource id.
 */
public class NavDrawerItem {
	private String title;
	private int icon;

	public NavDrawerItem(String title, int icon) {
		this.title = title;
		this.icon = icon;
	}
	public String getTitle() {
		return title;
	}
	public int getIcon() {
		return icon;
	}
}
