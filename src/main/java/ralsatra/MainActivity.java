package ralsatra;

/**
 * The app's start: on its first creation it puts a SimpleFragment on screen, holding a TextView
 * with the activity's title.
 */
public class MainActivity
	extends androidx.fragment.app.FragmentActivity
{
	protected void onCreate (android.os.Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);
		// On a re-creation the FragmentManager restores the fragment itself.
		if (savedInstanceState == null) {
			android.widget.TextView text = new android.widget.TextView (this);
			text.setText (getTitle ());
			getSupportFragmentManager ().beginTransaction ().add (android.R.id.content, new SimpleFragment (text)).commit ();
		}
	}
}
