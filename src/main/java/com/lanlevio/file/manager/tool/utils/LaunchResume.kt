package com.lanlevio.file.manager.tool.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs block in the owner's lifecycle scope once the owner is resumed; it is dropped if the owner is destroyed first. */
fun LifecycleOwner.launchResume(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch { whenResumed(block) }
