/*
 * Tests SimpleFragment against the recording TypeManager and ShadowSimpleFragment. Each
 * constructor must activate the managed type with its arguments, and activation must fail when the
 * assembly is missing. Added references must last until cleared, and lifecycle, animation-creation
 * and listener calls must reach the shadow's log. host gives a test a fresh resumed activity's
 * FragmentManager, and calls reads the log.
 */
package ralsatra;

import static org.junit.Assert.*;

@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class SimpleFragmentTest
{
	// The name is assembly-qualified, so TypeManager.Activate takes the part after the comma and
	// checks that SimpleToolkit.SimpleShell.dll is bundled.
	static final java.lang.String TYPE = "SimpleToolkit.SimpleShell.Platform.SimpleFragment, SimpleToolkit.SimpleShell";

	// Passes only when the fragment's recorded activation names TYPE and its argument list matches
	// parameters element by element.
	static void assertActivated (SimpleFragment fragment, java.lang.Object... parameters)
	{
		mono.android.TypeManager.Activation activation = mono.android.TypeManager.activation (fragment);
		assertEquals (TYPE, activation.typeName);
		assertArrayEquals (parameters, activation.parameterList);
	}

	@org.junit.Test
	public void eachConstructorActivatesTheManagedPeerWithItsArguments ()
	{
		android.view.View view = new android.view.View (org.robolectric.RuntimeEnvironment.getApplication ());
		assertActivated (new SimpleFragment ());
		assertActivated (new SimpleFragment (7), 7);
		assertActivated (new SimpleFragment (view), view);
		// An anonymous subclass is expected to record no activation at all.
		assertNull (mono.android.TypeManager.activation (new SimpleFragment () {}));
	}

	@org.junit.Test
	public void activationFailsWhenTheAssemblyIsNotBundled ()
	{
		java.lang.String[] bundled = mono.MonoPackageManager_Resources.Assemblies;
		// Only an unrelated assembly is bundled, so Activate must throw.
		mono.MonoPackageManager_Resources.Assemblies = new java.lang.String[] { "Intellect.Mobile.dll" };
		try {
			java.lang.RuntimeException e = assertThrows (java.lang.RuntimeException.class, SimpleFragment::new);
			assertTrue (e.getMessage ().contains ("SimpleToolkit.SimpleShell.dll"));
		} finally {
			// Restores the static list so that later tests can still activate.
			mono.MonoPackageManager_Resources.Assemblies = bundled;
		}
	}

	@org.junit.Test
	public void referencesStayReachableUntilCleared ()
	{
		SimpleFragment fragment = new SimpleFragment ();
		// Starts from no held references.
		fragment.monodroidClearReferences ();
		java.lang.Object held = new java.lang.Object ();
		java.lang.ref.WeakReference<java.lang.Object> ref = new java.lang.ref.WeakReference<> (held);
		fragment.monodroidAddReference (held);
		held = null;
		collect (ref);
		// The reference the fragment added must keep the object reachable.
		assertNotNull (ref.get ());
		fragment.monodroidClearReferences ();
		collect (ref);
		assertNull (ref.get ());
	}

	static androidx.fragment.app.FragmentManager host ()
	{
		return org.robolectric.Robolectric.buildActivity (androidx.fragment.app.FragmentActivity.class).setup ().get ().getSupportFragmentManager ();
	}

	static java.util.List<java.util.List<java.lang.Object>> calls (SimpleFragment fragment)
	{
		return org.robolectric.shadow.api.Shadow.<ShadowSimpleFragment>extract (fragment).calls;
	}

	@org.junit.Test
	public void hostedFragmentShowsItsViewResumesAndIsDestroyed ()
	{
		androidx.fragment.app.FragmentManager manager = host ();
		android.view.View view = new android.view.View (org.robolectric.RuntimeEnvironment.getApplication ());
		SimpleFragment fragment = new SimpleFragment (view);
		manager.beginTransaction ().add (android.R.id.content, fragment).commitNow ();
		assertSame (view, fragment.getView ());
		assertTrue (fragment.isResumed ());
		manager.beginTransaction ().remove (fragment).commitNow ();
		// After removal, the last call logged must be n_onDestroy.
		assertEquals (java.util.List.of ("n_onDestroy"), calls (fragment).get (calls (fragment).size () - 1));

		SimpleFragment layout = new SimpleFragment (android.R.layout.simple_list_item_1);
		manager.beginTransaction ().add (android.R.id.content, layout).commitNow ();
		// Given a layout id, the fragment inflates that layout, and the root of this framework
		// layout is the TextView android.R.id.text1.
		assertEquals (android.R.id.text1, layout.getView ().getId ());
	}

	@org.junit.Test
	public void transitionAsksTheManagedSideForAnimations ()
	{
		int transit = androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
		SimpleFragment fragment = new SimpleFragment (new android.view.View (org.robolectric.RuntimeEnvironment.getApplication ()));
		host ().beginTransaction ().setCustomAnimations (android.R.anim.fade_in, android.R.anim.fade_out)
			.setTransition (transit)
			.add (android.R.id.content, fragment).commitNow ();
		// An add is an entering transition, so the fade_in enter animation is passed. The base
		// Fragment method returns null, so the manager goes on to ask for an Animator as well.
		assertTrue (calls (fragment).contains (java.util.List.of ("n_onCreateAnimation", transit, true, android.R.anim.fade_in)));
		assertTrue (calls (fragment).contains (java.util.List.of ("n_onCreateAnimator", transit, true, android.R.anim.fade_in)));
	}

	@org.junit.Test
	public void animationEventsReachTheManagedSide ()
	{
		SimpleFragment fragment = new SimpleFragment ();
		host ().beginTransaction ().add (fragment, null).commitNow ();
		// Drops the lifecycle calls logged while hosting, leaving only the listener events below.
		calls (fragment).clear ();
		android.animation.ValueAnimator repeated = android.animation.ValueAnimator.ofFloat (0, 1).setDuration (10);
		repeated.setRepeatCount (1);
		repeated.addListener (fragment);
		repeated.start ();
		// One second is enough for the 10 ms animator with one repeat to run through start, repeat
		// and end.
		org.robolectric.Shadows.shadowOf (android.os.Looper.getMainLooper ()).idleFor (java.time.Duration.ofSeconds (1));
		android.animation.ValueAnimator cancelled = android.animation.ValueAnimator.ofFloat (0, 1).setDuration (10);
		cancelled.addListener (fragment);
		cancelled.start ();
		// Cancelling a started animator reports cancel, then end.
		cancelled.cancel ();
		android.view.animation.Animation animation = new android.view.animation.AlphaAnimation (0, 1);
		// View animations have no driver here, so they are fed straight to the listener methods.
		fragment.onAnimationStart (animation);
		fragment.onAnimationRepeat (animation);
		fragment.onAnimationEnd (animation);
		assertEquals (java.util.List.of (
			java.util.List.of ("n_onAnimationStart", repeated), java.util.List.of ("n_onAnimationRepeat", repeated), java.util.List.of ("n_onAnimationEnd", repeated),
			java.util.List.of ("n_onAnimationStart", cancelled), java.util.List.of ("n_onAnimationCancel", cancelled), java.util.List.of ("n_onAnimationEnd", cancelled),
			java.util.List.of ("n_onAnimationStart", animation), java.util.List.of ("n_onAnimationRepeat", animation), java.util.List.of ("n_onAnimationEnd", animation)),
			calls (fragment));
	}

	// System.gc is only a request, so it is retried up to ten times, stopping as soon as the
	// referent is gone.
	static void collect (java.lang.ref.WeakReference<?> ref)
	{
		for (int i = 0; i < 10 && ref.get () != null; i++)
			java.lang.System.gc ();
	}
}
