package ralsatra;

/**
 * Stand-in for the managed SimpleToolkit.SimpleShell.Platform.SimpleFragment and for the .NET
 * runtime's binding of SimpleFragment's n_ methods to it: a Robolectric shadow, named in
 * robolectric.properties, that takes each n_ call. It records the call, then does the base call
 * where the Java side leaves one to the managed side. Read it with Shadow.extract (fragment).
 */
@org.robolectric.annotation.Implements (value = SimpleFragment.class, isInAndroidSdk = false)
public class ShadowSimpleFragment
{
	@org.robolectric.annotation.RealObject
	private SimpleFragment fragment;

	/** Each n_ call that reached the managed side, in order: its name, then its arguments. */
	public final java.util.List<java.util.List<java.lang.Object>> calls = new java.util.ArrayList<> ();

	private void record (java.lang.String name, java.lang.Object... arguments)
	{
		java.util.List<java.lang.Object> call = new java.util.ArrayList<> ();
		call.add (name);
		call.addAll (java.util.Arrays.asList (arguments));
		calls.add (call);
	}

	// Fragment's own method of that name on the fragment, as the managed override's base call.
	private java.lang.Object base (java.lang.String name, java.lang.Class<?> returned, java.lang.Class<?>[] parameters, java.lang.Object... arguments)
	{
		try {
			return java.lang.invoke.MethodHandles.privateLookupIn (SimpleFragment.class, java.lang.invoke.MethodHandles.lookup ())
				.findSpecial (androidx.fragment.app.Fragment.class, name, java.lang.invoke.MethodType.methodType (returned, parameters), SimpleFragment.class)
				.bindTo (fragment).invokeWithArguments (arguments);
		} catch (java.lang.RuntimeException | java.lang.Error e) {
			throw e;
		} catch (java.lang.Throwable e) {
			throw new java.lang.IllegalStateException (e);
		}
	}

	@org.robolectric.annotation.Implementation
	protected void n_onResume ()
	{
		record ("n_onResume");
		base ("onResume", void.class, new java.lang.Class<?>[0]);
	}

	@org.robolectric.annotation.Implementation
	protected void n_onDestroy ()
	{
		record ("n_onDestroy");
		base ("onDestroy", void.class, new java.lang.Class<?>[0]);
	}

	@org.robolectric.annotation.Implementation
	protected android.animation.Animator n_onCreateAnimator (int p0, boolean p1, int p2)
	{
		record ("n_onCreateAnimator", p0, p1, p2);
		return (android.animation.Animator) base ("onCreateAnimator", android.animation.Animator.class, new java.lang.Class<?>[] { int.class, boolean.class, int.class }, p0, p1, p2);
	}

	@org.robolectric.annotation.Implementation
	protected android.view.animation.Animation n_onCreateAnimation (int p0, boolean p1, int p2)
	{
		record ("n_onCreateAnimation", p0, p1, p2);
		return (android.view.animation.Animation) base ("onCreateAnimation", android.view.animation.Animation.class, new java.lang.Class<?>[] { int.class, boolean.class, int.class }, p0, p1, p2);
	}

	/** The View given to the SimpleFragment (View) constructor, which only the managed side gets; else the base call. */
	@org.robolectric.annotation.Implementation
	protected android.view.View n_onCreateView (android.view.LayoutInflater p0, android.view.ViewGroup p1, android.os.Bundle p2)
	{
		record ("n_onCreateView", p0, p1, p2);
		mono.android.TypeManager.Activation activation = mono.android.TypeManager.activation (fragment);
		if (activation != null && activation.parameterList.length == 1 && activation.parameterList [0] instanceof android.view.View)
			return (android.view.View) activation.parameterList [0];
		return (android.view.View) base ("onCreateView", android.view.View.class, new java.lang.Class<?>[] { android.view.LayoutInflater.class, android.view.ViewGroup.class, android.os.Bundle.class }, p0, p1, p2);
	}

	// The listener methods have nothing to hand on.
	@org.robolectric.annotation.Implementation
	protected void n_onAnimationStart (android.view.animation.Animation p0)
	{
		record ("n_onAnimationStart", p0);
	}

	@org.robolectric.annotation.Implementation
	protected void n_onAnimationRepeat (android.view.animation.Animation p0)
	{
		record ("n_onAnimationRepeat", p0);
	}

	@org.robolectric.annotation.Implementation
	protected void n_onAnimationEnd (android.view.animation.Animation p0)
	{
		record ("n_onAnimationEnd", p0);
	}

	@org.robolectric.annotation.Implementation
	protected void n_onAnimationStart (android.animation.Animator p0)
	{
		record ("n_onAnimationStart", p0);
	}

	@org.robolectric.annotation.Implementation
	protected void n_onAnimationRepeat (android.animation.Animator p0)
	{
		record ("n_onAnimationRepeat", p0);
	}

	@org.robolectric.annotation.Implementation
	protected void n_onAnimationCancel (android.animation.Animator p0)
	{
		record ("n_onAnimationCancel", p0);
	}

	@org.robolectric.annotation.Implementation
	protected void n_onAnimationEnd (android.animation.Animator p0)
	{
		record ("n_onAnimationEnd", p0);
	}
}
