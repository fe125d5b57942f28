/*
 * RecyclerView holder whose binding is inflated against the parent without attaching, because
 * RecyclerView attaches item views itself.
 */
package ru.evverex.psy.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BindingHolder<VB : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    parent: ViewGroup,
    val binding: VB = inflate(LayoutInflater.from(parent.context), parent, false)
) : RecyclerView.ViewHolder(binding.root)
