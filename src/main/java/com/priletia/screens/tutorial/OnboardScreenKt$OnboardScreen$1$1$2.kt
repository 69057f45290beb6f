package com.priletia.screens.tutorial
