/*
 * Packs up to three untyped values and an integer tag into one object, and each constructor
 * decides which types those slots hold: a ViewModel store with factory and extras, an animator
 * with its operation, two priority goal rows, a runnable with a list and map, a context with a
 * location manager, or a widget list with a measure record and container. Most methods cast the
 * slots back to the types their constructor stored, so using one on an instance built by another
 * constructor can throw ClassCastException. The ViewModel constructors chain through extras
 * defaulting into the primary one.
 */
package app.state

import android.animation.Animator
import android.content.ClipDescription
import android.content.Context
import android.location.LocationManager
import android.net.Uri
import android.util.Log
import androidx.appcompat.app.TwilightManager
import androidx.constraintlayout.core.PriorityGoalRow
import androidx.constraintlayout.core.SolverVariable
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.i0_2
import androidx.fragment.app.j1_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LegacySavedStateHandleController
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.callbacks.FinishListener
import app.content.ContentSource
import app.signal.CancelListener
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

// One class serving several roles; tag tells which role the held objects belong to.
class StateHolder : CancelListener, ContentSource, FinishListener {

    /**
     * Set by each constructor: 1 location, 2 rows, 3 widgets, 4 runnable, 6 animator, 7 ViewModel
     * store. Only toString reads it, giving a slot dump for 2 and the default text otherwise.
     */
    var tag: Int
    var first: Any? = null
    val second: Any?
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, tag: Int) {
        // Every secondary constructor ends here; the slots are stored as passed, without type
        // checks, so a wrong type surfaces only when a method casts it.
        this.tag = tag
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(store: ViewModelStore, factory: ViewModelProvider.NewInstanceFactory, unused: Int) : this(store, factory)

    constructor(store: ViewModelStore, factory: ViewModelProvider.NewInstanceFactory) : this(store, factory, CreationExtras.Empty)

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras)
            : this(store, factory, extras, 7)


    constructor(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory)
            : this(
        owner.viewModelStore, factory,
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    )

    /**
     * The arguments are reordered so that first is the animator and second the operation, the
     * order cancel reads them back in; the owner goes to third.
     */
    constructor(owner: Any?, animator: Animator, operation: j1_2)
            : this(animator, operation, owner, 6)


    constructor(parentRow: PriorityGoalRow, row: PriorityGoalRow)
            : this(null, row, parentRow, 2)


    constructor(rowCount: Runnable)
            : this(rowCount, CopyOnWriteArrayList<i0_2>(), HashMap<Any, Any>(), 4)

    constructor(impl: Context, factory: LocationManager)
            : this(impl, factory, TwilightManager.TwilightState(), 1)

    /**
     * Creates the empty list that collectMatchConstraints refills and the single Measure record
     * that measure reuses on every call; the container goes to third for applyDimensions.
     */
    constructor(container: ConstraintWidgetContainer)
            : this(ArrayList<ConstraintWidget>(), BasicMeasure.Measure(), container, 3)

    override fun cancel() {
        val animator: Animator = first as Animator
        animator.end()
        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.v("FragmentManager", "Animator from operation " + (second as j1_2) + " has been canceled.")
        }
    }

    /**
     * The key is the fixed prefix plus the canonical name, e.g. com.example.Foo gives
     * androidx.lifecycle.ViewModelProvider.DefaultKey:com.example.Foo, so one model is kept per
     * class; local and anonymous classes have no canonical name and are rejected.
     */
    fun <T : ViewModel> get(modelClass: Class<T>): T {
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName")
    }

    /**
     * Reuses the stored model only when it is already an instance of modelClass; a null or
     * differently typed entry falls through to creation and is replaced in the store.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> getViewModel(modelClass: Class<T>, key: String): T {
        val store = first as ViewModelStore
        val viewModel: ViewModel? = store.a[key]

        if (modelClass.isInstance(viewModel)) {
            val secondFactory = second as ViewModelProvider.Factory
            val requeryFactory = if (secondFactory is ViewModelProvider.OnRequeryFactory) secondFactory else null
            if (requeryFactory != null) {
                val savedStateFactory = requeryFactory as SavedStateViewModelFactory
                val lifecycle = savedStateFactory.j
                if (lifecycle != null) {
                    val registry = savedStateFactory.k
                    LegacySavedStateHandleController.attachHandleIfNeeded(viewModel!!, registry!!, lifecycle)
                }
            }
            return viewModel as T
        }

        val extras = MutableCreationExtras(third as CreationExtras)
        extras.a[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY] = key

        // A factory that lacks the two-argument create throws AbstractMethodError, and the
        // one-argument create is used instead.
        val createdViewModel: T = try {
            (second as ViewModelProvider.Factory).create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            (second as ViewModelProvider.Factory).create(modelClass)
        }

        val currentStore = first as ViewModelStore
        val oldViewModel = currentStore.a.put(key, createdViewModel)
        if (oldViewModel != null) {
            oldViewModel.b()
        }
        return createdViewModel
    }

    /**
     * Fills the shared Measure record from the widget, lets the measurer compute sizes, copies the
     * results back and returns the record's i flag; since i is cleared before the call, true means
     * the measurer set it.
     */
    fun measure(
        measurerPosition: Int,
        constraintWidget: ConstraintWidget,
        direct: BasicMeasure.Measurer
    ): Boolean {
        val secondBasicMeasure = second as BasicMeasure.Measure
        secondBasicMeasure.a = constraintWidget.T[0]
        secondBasicMeasure.b = constraintWidget.T[1]
        secondBasicMeasure.c = constraintWidget.r()
        secondBasicMeasure.d = constraintWidget.l()
        secondBasicMeasure.i = false
        secondBasicMeasure.j = measurerPosition

        val horizontalBehavior = secondBasicMeasure.a === ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
        val verticalBehavior = secondBasicMeasure.b === ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
        // Both axes test the widget's X; a match-constraint axis becomes FIXED only when X is
        // positive and that axis's t entry equals 4.
        val horizontalDimension = horizontalBehavior && constraintWidget.X > 0.0f
        val verticalDimension = verticalBehavior && constraintWidget.X > 0.0f
        if (horizontalDimension && constraintWidget.t[0] == 4) {
            secondBasicMeasure.a = ConstraintWidget.DimensionBehaviour.FIXED
        }
        if (verticalDimension && constraintWidget.t[1] == 4) {
            secondBasicMeasure.b = ConstraintWidget.DimensionBehaviour.FIXED
        }
        direct.measure(constraintWidget, secondBasicMeasure)

        constraintWidget.O(secondBasicMeasure.e)
        constraintWidget.L(secondBasicMeasure.f)
        constraintWidget.E = secondBasicMeasure.h
        constraintWidget.b0 = secondBasicMeasure.g
        constraintWidget.E = secondBasicMeasure.g > 0
        secondBasicMeasure.j = 0
        return secondBasicMeasure.i
    }

    /**
     * Returns true at the first operation whose a.o() is true; an empty list gives false.
     */
    @Suppress("UNCHECKED_CAST")
    fun hasPendingAnimations(): Boolean {
        val operations = second as CopyOnWriteArrayList<i0_2>
        for (operation in operations) {
            if (operation.a.o()) {
                return true
            }
        }
        return false
    }

    /**
     * Sizes helper with c0 and d0 zeroed, then restores them clamped to zero or more: a saved -5
     * becomes 0, a saved 12 stays 12. The orientation and R() go to the container in third, which
     * need not be helper.
     */
    fun applyDimensions(
        helper: ConstraintWidgetContainer, orientation: Int, standardWidth: Int,
        standardHeight: Int
    ) {
        val paddingLeft = helper.c0
        val paddingTop = helper.d0
        helper.c0 = 0
        helper.d0 = 0
        helper.O(standardWidth)
        helper.L(standardHeight)

        if (paddingLeft < 0) {
            helper.c0 = 0
        } else {
            helper.c0 = paddingLeft
        }
        if (paddingTop < 0) {
            helper.d0 = 0
        } else {
            helper.d0 = paddingTop
        }

        val secondHelper = third as ConstraintWidgetContainer
        secondHelper.t0 = orientation
        secondHelper.R()
    }

    /**
     * Rebuilds the list on each call, keeping a child if either axis is MATCH_CONSTRAINT, so a
     * container without such children leaves it empty; s0.b is set true in every case.
     */
    @Suppress("UNCHECKED_CAST")
    fun collectMatchConstraints(helper: ConstraintWidgetContainer) {
        val firstArrayList = first as ArrayList<ConstraintWidget>
        firstArrayList.clear()
        val size = helper.q0.size
        for (i in 0 until size) {
            val child = helper.q0[i]
            if (child.T[0] === ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || child.T[1] === ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                firstArrayList.add(child)
            }
        }
        helper.s0.b = true
    }

    /**
     * For tag 2 prints nine entries of the variable's p array and then the variable; with first
     * still null the result is "[ ] null".
     */
    override fun toString(): String {
        when (tag) {
            2 -> {
                var str: String = "[ "
                val variable = first as SolverVariable?
                if (variable != null) {
                    for (i in 0..8) {
                        str += "${(first as SolverVariable).p[i]} "
                    }
                }
                str += "] " + (first as SolverVariable?)
                return str
            }

            else -> return super.toString()
        }
    }

    /**
     * These getters return the first, second and third slots as Uri, ClipDescription and Uri, so
     * they fit only instances built with those types; getExtra is always null.
     */
    override fun getUriValue(): Uri? {
        return first as Uri?
    }

    override fun getDescription(): ClipDescription? {
        return second as ClipDescription?
    }

    override fun getExtra(): Any? {
        return null
    }

    override fun getData(): Uri? {
        return third as Uri?
    }

    override fun onFinished() {

    }

    companion object {
        var sInstance: StateHolder? = null
    }

}
