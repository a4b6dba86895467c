/*
 * Launches MainActivity under Robolectric and checks that the fragment it adds shows the title
 * TextView as the content view, is resumed, and logs n_onDestroy once the activity is destroyed.
 */
package ralsatra;

import static org.junit.Assert.*;

/** Starts the app under Robolectric and prints what it shows: mvn -B test -Dtest=MainActivityTest */
@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class MainActivityTest
{
	@org.junit.Test
	public void launchShowsTheSimpleFragmentUntilDestroyed ()
	{
		org.robolectric.android.controller.ActivityController<MainActivity> controller = org.robolectric.Robolectric.buildActivity (MainActivity.class).setup ();
		SimpleFragment fragment = (SimpleFragment) controller.get ().getSupportFragmentManager ().findFragmentById (android.R.id.content);
		android.widget.TextView shown = (android.widget.TextView) fragment.getView ();
		java.lang.System.out.println ("MainActivity shows: " + shown.getText ());
		// The fragment's view must be the first child of the content container.
		assertSame (shown, ((android.view.ViewGroup) controller.get ().findViewById (android.R.id.content)).getChildAt (0));
		assertTrue (fragment.isResumed ());
		controller.destroy ();
		// ShadowSimpleFragment logs n_onDestroy when destroying the activity destroys the
		// fragment.
		assertTrue (SimpleFragmentTest.calls (fragment).contains (java.util.List.of ("n_onDestroy")));
	}
}
