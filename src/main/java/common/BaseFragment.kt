package common

typealias BaseFragment = androidx.fragment.app.Fragment
