package app.util

import B6.D_2
import B6.F_2
import U6.i_2
import U6.n_2
import U6.q_2
import U6.u_2
import W6.c_2
import W6.e_2
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.fragment.app.Fragment
import androidx.lifecycle.d0_2
import java.util.Objects
import org.json.JSONObject
import q7.W_2

object CompatUtils {
    /**
     * The order of these attributes is the order of the returned array.
     */
    val themeAttributes = intArrayOf(2130969586, 2130969587, 2130969588, 2130969589, 2130969590, 2130969591, 2130969592);

    fun setOnBackPressedDispatcherOwner(view: View, onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner) {
        view.setTag(R.id.br_onBackPressedDispatcher, onBackPressedDispatcherOwner);
    }

    fun findClassByClassId(classFinder: S6.l_2, classId: Z6.a_2): S6.m_2? = classFinder.b(classId)?.a();

    fun collectPackageFragments(named: D_2, fqName: Z6.b_2, results: MutableCollection<Any?>) {
        if (named is F_2) named.a(fqName, results)
        else results.addAll(named.b(fqName))
    };

    /**
     * An inline return type wins over a type table index; having neither is an error.
     */
    fun getFunctionReturnType(f: i_2, typeTable: e_2): q_2 =
        if (f.d0()) f.S()
        else if (f.e0()) typeTable.a(f.T())
        else throw IllegalStateException("No returnType in ProtoBuf.Function".toString());

    /**
     * Same precedence as function return types: inline type first, then the table index.
     */
    fun getValueParameterType(vp: u_2, typeTable: e_2): q_2 =
        if (vp.L()) vp.F()
        else if (vp.M()) typeTable.a(vp.G())
        else throw IllegalStateException("No type in ProtoBuf.ValueParameter".toString());

    fun hasReceiverType(f: i_2): Boolean = f.b0() || f.c0();

    /**
     * Returns null when the function has neither an inline receiver type nor a table index.
     */
    fun getReceiverType(f: i_2, typeTable: e_2): q_2? =
        if (f.b0()) f.Q()
        else if (f.c0()) typeTable.a(f.R())
        else null;

    fun <T : d0_2> Fragment.getSharedViewModel(
            clazz: s6.d_2<T>,
            qualifier: B8.a_2?,
            from: l6.a_2<*>,
            parameters: l6.a_2<*>?,
    ): T = r8.d_2.a(B6.q_2.a(this), r8.a_2(clazz, this, qualifier, from, parameters));

    /**
     * Pairs the two parameter lists by position; zip stops at the shorter list.
     */
    fun createTypeSubstitution(from: B6.e_2, to: B6.e_2): W_2 = W_2.a_2.c(W_2.b, from.s().map { it.j() }.zip(
            to.s().map { u7.a_2.a(it.q()) }).toMap());

    /**
     * Only the first argument is parsed; an empty array throws.
     */
    fun createJsonObject(args: Array<Any>): JSONObject = JSONObject(args[0].toString())

    fun getPropertyReturnType(p: n_2, typeTable: e_2): q_2 =
        if (p.c0()) p.R()
        else if (p.d0()) typeTable.a(p.S())
        else throw IllegalStateException("No returnType in ProtoBuf.Property".toString());

    fun hasPropertyReceiver(p: n_2): Boolean = p.a0() || p.b0();

    fun resolveExpandedType(q: q_2, typeTable: e_2): q_2? =
        if (q.j0()) q.W()
        else if (q.k0()) typeTable.a(q.X())
        else null;

    fun getPackageFragments(provider: D_2, fqName: Z6.b_2): List<Any?> {
        val results: MutableList<Any?> = mutableListOf()
        collectPackageFragments(provider, fqName, results)
        return results
    };

    fun getClassIdByIndex(c: c_2, index: Int): Z6.a_2 = Z6.a_2.f(c.a(index), c.b(index))

    /**
     * Throws NullPointerException with this message when provided is null.
     */
    fun checkProvided(provided: Any?): Any? = Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable @Provides method")

    /**
     * The cast throws if the service is unavailable and the call returns null.
     */
    fun getClipboardManager(context: Context) = context.getSystemService("clipboard") as ClipboardManager

    fun getInputMethodManager(context: Context) = context.getSystemService("input_method") as InputMethodManager

    fun getNameByIndex(c: c_2, index: Int): Z6.d_2 = Z6.d_2.e(c.getString(index))

    fun getNotificationManager(context: Context) = context.getSystemService("notification") as NotificationManager

    fun getWindowManager(context: Context) = context.getSystemService("window") as WindowManager

    fun updateLayout(target: LayoutTarget, x: Float, y: Float): Unit = throw NullPointerException()

    /**
     * Mutates items by inserting a placeholder at index zero before playing them all.
     */
    fun AnimatorSet.playAnimatorsTogether(items: MutableList<Animator>) {
        // Prepends an empty animator that lasts until the latest of the others has ended.
        val duration = items.fold(0L) { longest, animator -> maxOf(longest, animator.startDelay + animator.duration) }
        // A zero-to-zero animator does nothing visible and only stretches the set to that length.
        val delay = ValueAnimator.ofInt(0, 0).also { it.setDuration(duration) }
        items.add(0, delay)
        playTogether(items)
    };

}
