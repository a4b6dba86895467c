/*
 * Connects an AndroidX fragment to managed code. Each lifecycle, animation-creation and
 * animation-listener callback from Android goes unchanged to a private native method, and any
 * result is returned as-is. Each constructor binds the Java object to its managed peer through
 * TypeManager.Activate, with a type string that matches its arguments. A reference list keeps
 * objects reachable until it is cleared.
 */
package ralsatra;

public class SimpleFragment
	extends androidx.fragment.app.Fragment
	implements
		mono.android.IGCUserPeer,
		android.view.animation.Animation.AnimationListener,
		android.animation.Animator.AnimatorListener
{
	// Subclasses activate their own managed peer, so only the exact type does it here.
	public SimpleFragment ()
	{
		super ();
		if (getClass () == SimpleFragment.class) {
			mono.android.TypeManager.Activate ("SimpleToolkit.SimpleShell.Platform.SimpleFragment, SimpleToolkit.SimpleShell", "", this, new java.lang.Object[] {  });
		}
	}
	/**
	 * The int goes to the Fragment superclass, and its Int32 type string selects the managed
	 * constructor that takes one integer.
	 */
	public SimpleFragment (int p0)
	{
		super (p0);
		if (getClass () == SimpleFragment.class) {
			mono.android.TypeManager.Activate ("SimpleToolkit.SimpleShell.Platform.SimpleFragment, SimpleToolkit.SimpleShell", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { p0 });
		}
	}
	/**
	 * The View is not passed to super; only the managed constructor receives it.
	 */
	public SimpleFragment (android.view.View p0)
	{
		super ();
		if (getClass () == SimpleFragment.class) {
			mono.android.TypeManager.Activate ("SimpleToolkit.SimpleShell.Platform.SimpleFragment, SimpleToolkit.SimpleShell", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { p0 });
		}
	}
	public void onResume ()
	{
		n_onResume ();
	}
	private native void n_onResume ();
	/**
	 * The native side builds the animator from the same three arguments, and the result is
	 * returned without checking.
	 */
	public android.animation.Animator onCreateAnimator (int p0, boolean p1, int p2)
	{
		return n_onCreateAnimator (p0, p1, p2);
	}
	private native android.animation.Animator n_onCreateAnimator (int p0, boolean p1, int p2);
	public android.view.animation.Animation onCreateAnimation (int p0, boolean p1, int p2)
	{
		return n_onCreateAnimation (p0, p1, p2);
	}
	private native android.view.animation.Animation n_onCreateAnimation (int p0, boolean p1, int p2);
	public android.view.View onCreateView (android.view.LayoutInflater p0, android.view.ViewGroup p1, android.os.Bundle p2)
	{
		return n_onCreateView (p0, p1, p2);
	}
	private native android.view.View n_onCreateView (android.view.LayoutInflater p0, android.view.ViewGroup p1, android.os.Bundle p2);
	public void onDestroy ()
	{
		n_onDestroy ();
	}
	private native void n_onDestroy ();
	/**
	 * Both interfaces declare onAnimationEnd, onAnimationRepeat and onAnimationStart, so each has
	 * two overloads, picked by Animation versus Animator argument type.
	 */
	public void onAnimationEnd (android.view.animation.Animation p0)
	{
		n_onAnimationEnd (p0);
	}
	private native void n_onAnimationEnd (android.view.animation.Animation p0);
	public void onAnimationRepeat (android.view.animation.Animation p0)
	{
		n_onAnimationRepeat (p0);
	}
	private native void n_onAnimationRepeat (android.view.animation.Animation p0);
	public void onAnimationStart (android.view.animation.Animation p0)
	{
		n_onAnimationStart (p0);
	}
	private native void n_onAnimationStart (android.view.animation.Animation p0);
	public void onAnimationCancel (android.animation.Animator p0)
	{
		n_onAnimationCancel (p0);
	}
	private native void n_onAnimationCancel (android.animation.Animator p0);
	public void onAnimationEnd (android.animation.Animator p0)
	{
		n_onAnimationEnd (p0);
	}
	private native void n_onAnimationEnd (android.animation.Animator p0);
	public void onAnimationRepeat (android.animation.Animator p0)
	{
		n_onAnimationRepeat (p0);
	}
	private native void n_onAnimationRepeat (android.animation.Animator p0);
	public void onAnimationStart (android.animation.Animator p0)
	{
		n_onAnimationStart (p0);
	}
	private native void n_onAnimationStart (android.animation.Animator p0);
	/**
	 * Holds strong references so that objects added for the peer stay reachable while this
	 * fragment does.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first add, so a fragment that never adds allocates nothing.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	public void monodroidClearReferences ()
	{
		// Clearing before any add does nothing, because the list is still null.
		if (refList != null)
			refList.clear ();
	}
}
