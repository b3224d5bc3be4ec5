/*
 * Shows one of several HTML games bundled in the app's assets inside a WebView, chosen by the
 * "game" string extra. onCreate sets orientation from the auto-rotate setting and screen size,
 * binds the layout's views by hand, picks the title and asset URL, configures the WebView and
 * either restores saved WebView state or loads the URL. onSaveInstanceState stores that state so a
 * recreated activity can continue where it was.
 */
package com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBindings
import app.listeners.FullscreenTouchListener
import app.listeners.LocalAssetWebViewClient
import app.listeners.MainClickListener
import app.listeners.MainLongClickListener
import binding.ActivityMainBinding

class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    /**
     * Asset URL picked in onCreate; stays empty when the game extra matches none of the known
     * names.
     */
    @JvmField var url: String = ""
    @JvmField var ready: Boolean = false
    @JvmField var timestamp: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        enableEdgeToEdge()

        // Stays false when the setting is missing, so only a readable value of 1 enables sensor
        // rotation.
        var autoRotate = false

//    check auto rotate setting

        try {
            val autoRotateOn = Settings.System.getInt(
                this.contentResolver,
                Settings.System.ACCELEROMETER_ROTATION
            )
            if (autoRotateOn == 1) {
                autoRotate = true
            }
        } catch (e: Settings.SettingNotFoundException) {
            Log.d("2048_MainActivity", "Settings could not be loaded")
        }

//    check screen size
        val screenLayout = this.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK


        // Only large and extra-large screens with auto-rotate on follow the sensor; other devices
        // keep whatever orientation is otherwise requested.
        if ((screenLayout == Configuration.SCREENLAYOUT_SIZE_LARGE || screenLayout == Configuration.SCREENLAYOUT_SIZE_XLARGE) && autoRotate) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }

        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // bind the inflated views; the first one that is missing is reported by its id
        var missingId = R.id.backbtn
        var bound: ActivityMainBinding? = null
        val backbtn = ViewBindings.findChildViewById<ImageView>(view, R.id.backbtn)
        if (backbtn != null) {
            val layout = view as ConstraintLayout
            missingId = R.id.mainWebView
            val mainWebView = ViewBindings.findChildViewById<WebView>(view, R.id.mainWebView)
            if (mainWebView != null) {
                missingId = R.id.rotedScreen
                val rotedScreen = ViewBindings.findChildViewById<ImageView>(view, R.id.rotedScreen)
                if (rotedScreen != null) {
                    missingId = R.id.title
                    val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                    if (title != null) {
                        missingId = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                        if (toolbar != null) {
                            bound = ActivityMainBinding(layout, backbtn, layout, mainWebView, rotedScreen, title, toolbar)
                        }
                    }
                }
            }
        }
        // missingId holds the last id tried, so the exception names the first view not found, e.g.
        // the title id when the back button, WebView and rotate button exist but the title does
        // not.
        if (bound == null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = bound
        setContentView(binding.root)

        // Edge-to-edge drawing puts content behind the system bars; padding the main view by their
        // insets keeps the controls visible, and returning the insets unchanged lets children see
        // them too.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Starting this activity without a game extra throws here.
        val currentPage = intent.getStringExtra("game")!!

        // Only the dragon game keeps the rotate button visible.
        if (currentPage == "dragon") {
            url = "file:///android_asset/Dragon/index.html"
            binding.title.text = "T-Rex"
        } else if (currentPage == "watersort") {
            url = "file:///android_asset/PuzzleColor/sort.html"
            binding.title.text = "Water Sort"
            binding.rotedScreen.visibility = View.GONE
        } else if (currentPage == "puzzle") {
            url = "file:///android_asset/2048/2048.html"
            binding.title.text = "2048"
            binding.rotedScreen.visibility = View.GONE
        } else if(currentPage == "sudoku"){
            url = "file:///android_asset/Sudoku_files/Sudoku_Easy/Sudoku.html"
            binding.title.text = "Sudoku"
            binding.rotedScreen.visibility = View.GONE
        }else if(currentPage == "wordsearch"){
            url = "file:///android_asset/WordGame/word_search.html"
            binding.title.text = "Word Search"
            binding.rotedScreen.visibility = View.GONE
        }else if(currentPage == "dotconnect"){
            url = "file:///android_asset/DotConnect/DotConnect.html"
            binding.title.text = "Dot Connect"
            binding.rotedScreen.visibility = View.GONE
        }

        binding.backbtn.setOnClickListener(MainClickListener(this,0))

        binding.mainWebView.setLongClickable(false)
        val webSettings = binding.mainWebView.settings

        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true

        binding.mainWebView.webViewClient = WebViewClient()
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)

        // Puts WebView databases beside the files directory, e.g. /data/data/pkg/files gives
        // /data/data/pkg/databases.
        val databaseFilePath = "${filesDir.parentFile.path}/databases"
        webSettings.databasePath = databaseFilePath

        binding.mainWebView.setOnLongClickListener(MainLongClickListener())

        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = connectivityManager.activeNetworkInfo
        // A missing or disconnected network counts as offline; then cached resources are used even
        // if expired, and the network only when nothing is cached.
        val offline = !(info != null && info.isConnected)

        if (offline) {
            binding.mainWebView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }


        // After recreation the saved WebView history and page are restored instead of reloading
        // the start URL.
        if (savedInstanceState != null) {
            binding.mainWebView.restoreState(savedInstanceState)
        } else {
            binding.mainWebView.loadUrl(url)
        }

        // The plain client set earlier is replaced here, after the load has been started.
        binding.mainWebView.webViewClient = LocalAssetWebViewClient()

        binding.mainWebView.setOnTouchListener(FullscreenTouchListener(this))

        binding.rotedScreen.setOnClickListener(MainClickListener(this, 1))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with restoreState in onCreate, which runs whenever a saved bundle is present.
        binding.mainWebView.saveState(outState)
    }

    override fun onResume() {
        super.onResume()
    }
}
