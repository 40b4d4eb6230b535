/*
 * Shows the splash layout while UpdateCheckController.checkUpdates runs, then opens LoginActivity
 * with the logo animated as a shared element.
 */
package com.example.agendadellavoro.view

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.agendadellavoro.R
import com.example.agendadellavoro.controller.UpdateCheckController
import com.example.agendadellavoro.databinding.ActivitySplashScreenBinding

class SplahScreenActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        UpdateCheckController.checkUpdates(this, false) {
            // The completion callback may run off the main thread, so starting the next activity
            // is posted to the UI thread.
            runOnUiThread {
                showLogin()
            }
        }
    }

    private fun showLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        // The transition name from R.string.transition_logo must match the one on LoginActivity's
        // logo view for the shared-element animation to connect.
        val options = ActivityOptions.makeSceneTransitionAnimation(
            this,
            binding.imageViewLogo,
            resources.getString(R.string.transition_logo)
        )
        startActivity(intent, options.toBundle())
    }
}
