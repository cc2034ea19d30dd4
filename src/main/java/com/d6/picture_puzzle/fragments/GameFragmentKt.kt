package com.d6.picture_puzzle.fragments
