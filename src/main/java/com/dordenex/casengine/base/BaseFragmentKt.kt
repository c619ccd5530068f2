package com.dordenex.casengine.base
