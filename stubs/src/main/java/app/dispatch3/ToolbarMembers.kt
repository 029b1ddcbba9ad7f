// Stand-in for Toolbar's obfuscated menu members as ActionDispatcher names them (b.v = menu view, I_3 = menu host, Q_3 = builder callback).
package app.dispatch3

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.ToolbarMenus
import app.menu.MenuCallback

class ToolbarMenuRef(@JvmField val v: ActionMenuView?)

class ToolbarMenuHost(@JvmField val providers: Any?)

val Toolbar.b get() = ToolbarMenuRef(ToolbarMenus.menuView(this))

fun ActionMenuView.m() = isOverflowMenuShowing

val Toolbar.I_3 get() = ToolbarMenuHost(ToolbarMenus.providers(this))

val Toolbar.Q_3 get() = ToolbarMenus.callback(this) as? MenuCallback
